package unnamed;

public abstract class JsonEscapes {

    // 1 marks a \\u escape, any other value is the character written after the backslash
    public static final byte[] ESCAPE_FLAGS;
    public static final String[] ESCAPE_TABLE;

    static {
        byte[] escapeFlags = new byte[93];
        String[] escapeTable = new String[93];
        int i;
        for (i = 0; i < 32; i++) {
            escapeTable[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
            escapeFlags[i] = (byte) 1;
        }
        escapeTable[34] = "\\\"";
        escapeFlags[34] = (byte) 34;
        escapeTable[92] = "\\\\";
        escapeFlags[92] = (byte) 92;
        escapeTable[9] = "\\t";
        escapeFlags[9] = (byte) 116;
        escapeTable[8] = "\\b";
        escapeFlags[8] = (byte) 98;
        escapeTable[10] = "\\n";
        escapeFlags[10] = (byte) 110;
        escapeTable[13] = "\\r";
        escapeFlags[13] = (byte) 114;
        escapeTable[12] = "\\f";
        escapeFlags[12] = (byte) 102;

        ESCAPE_TABLE = escapeTable;
        ESCAPE_FLAGS = escapeFlags;
    }

    public static final char hexDigit(int x) {
        x &= 15;
        return (char) (x < 10 ? '0' + x : (x - 10) + 97);
    }

    public static final void appendQuoted(String str, StringBuilder tempBuffer) {
        str.getClass();
        tempBuffer.append('\"');
        int length = str.length();
        int i = 0;
        int current = 0;
        while (i < length) {
            char c = str.charAt(i);
            // Unescaped runs are copied in one append, from current up to i. If nothing was
            // escaped, the whole string is appended at once.
            if (c < ESCAPE_TABLE.length && ESCAPE_TABLE[c] != null) {
                tempBuffer.append(str, current, i);
                tempBuffer.append(ESCAPE_TABLE[c]);
                current = i + 1;
            }
            i++;
        }
        if (current != 0) {
            tempBuffer.append(str, current, str.length());
        } else {
            tempBuffer.append(str);
        }
        tempBuffer.append('\"');
    }
}
