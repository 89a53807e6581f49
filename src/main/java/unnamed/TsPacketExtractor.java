/*
 * Binary-search seeker working in 188-byte units, built with a default timestamp converter and a
 * builder that holds the timestamp adjuster and a fresh packet buffer.
 */
package unnamed;

public final class TsPacketExtractor extends BinarySearchSeeker {
    public TsPacketExtractor(TimestampAdjuster timestampAdjuster, long j, long j2) {
        super(new DefaultTimestampConverter(), createTaggedValueBuilder(timestampAdjuster), j, j + 1, 0, j2, 188, 1000);
    }

    private static TaggedValueBuilder createTaggedValueBuilder(TimestampAdjuster timestampAdjuster) {
        TaggedValueBuilder taggedValueBuilder = new TaggedValueBuilder();
        taggedValueBuilder.timestampAdjuster = timestampAdjuster;
        taggedValueBuilder.packetBuffer = new ParsableByteArray();
        return taggedValueBuilder;
    }

    public static int readInt(int i, byte[] bArr) {
        // Reads four bytes from i as a big-endian int; bytes 0x12 0x34 0x56 0x78 give 0x12345678.
        return (bArr[i + 3] & 255) | ((bArr[i + 1] & 255) << 16) | ((bArr[i] & 255) << 24) | ((bArr[i + 2] & 255) << 8);
    }
}
