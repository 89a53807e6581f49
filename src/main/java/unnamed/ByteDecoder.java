/*
 * Decodes a byte buffer into subtitle data: decode passes a Holder that wraps a list builder to
 * decodeInto, then wraps the built list in SubtitleDataImpl.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

public interface ByteDecoder {
    default SubtitleData decode(int flags, byte[] data, int size) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Objects.requireNonNull(builder);
        Holder consumer = new Holder(builder, 10);

        // Reads the first size bytes from offset 0 with the default options.
        decodeInto(data, 0, size, DecodeOptions.DEFAULT, consumer);

        return new SubtitleDataImpl(builder.build());
    }

    void decodeInto(byte[] data, int offset, int length, DecodeOptions decodeOptions, DecodeCallback decodeCallback);

    int getFormat();

    default void reset() {
    }
}
