/*
 * Protobuf-lite builder that only passes a default message instance to
 * GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public LiteMessageBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
