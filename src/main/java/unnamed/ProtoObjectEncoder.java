/*
 * Implements the Firebase ObjectEncoder interface by handing the value and its encoder context to
 * ProtobufEncoder.Builder.a.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtoObjectEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        ProtobufEncoder.Builder.a(obj, (ObjectEncoderContext) obj2);
    }
}
