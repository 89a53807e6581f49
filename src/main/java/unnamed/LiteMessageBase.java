/*
 * Abstract base joining protobuf's GeneratedMessageLite with MessageLiteOrBuilder; it adds no
 * members.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract class LiteMessageBase extends GeneratedMessageLite implements MessageLiteOrBuilder {


}
