/*
 * JSON composer that writes unsigned byte, short, int and long values as unsigned decimal text,
 * quoted when separated is true and bare otherwise. Each method masks or converts the signed Java
 * value first, so negative inputs come out as their large unsigned equivalents.
 */
package unnamed;

public final class UnsignedFormatter extends Composer {
    public final boolean separated;

    public UnsignedFormatter(JsonWriter writer, boolean z) {
        super(writer);
        writer.getClass();
        this.separated = z;
    }

    @Override
    public final void writeUnsignedByte(byte b) {
        if (this.separated) {
            UByteCompanion companion = UByteType.companion;
            // Masking with 255 gives the unsigned value, so byte -1 is written as "255".
            printQuoted(String.valueOf(b & 255));
            return;
        }
        UByteCompanion companion = UByteType.companion;
        print(String.valueOf(b & 255));
    }

    @Override
    public final void writeUnsignedInt(int i) {
        if (this.separated) {
            UIntCompanion companion = UIntType.companion;
            // Integer.toUnsignedString turns -1 into 4294967295.
            printQuoted(Integer.toUnsignedString(i));
            return;
        }
        UIntCompanion companion = UIntType.companion;
        print(Integer.toUnsignedString(i));
    }

    @Override
    public final void writeUnsignedLong(long j) {
        if (this.separated) {
            ULongCompanion companion = ULongType.companion;
            // Long.toUnsignedString turns -1 into 18446744073709551615.
            printQuoted(Long.toUnsignedString(j));
            return;
        }
        ULongCompanion companion = ULongType.companion;
        print(Long.toUnsignedString(j));
    }

    @Override
    public final void writeUnsignedShort(short s) {
        if (this.separated) {
            ShortArrayTypeInfo shortArrayTypeInfo = ShortArrays.companion;
            // Masking with 65535 writes short -1 as 65535.
            printQuoted(String.valueOf(s & 65535));
            return;
        }
        ShortArrayTypeInfo shortArrayTypeInfo2 = ShortArrays.companion;
        print(String.valueOf(s & 65535));
    }
}
