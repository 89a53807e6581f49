/*
 * Payload holding either a byte array (type 1) or a string (type 0), plus optional extras; the
 * value of the other form is null.
 */
package unnamed;

import java.util.Objects;

public class DataPayload {
    public final byte[] byteValue;
    public final int dataType;
    public final String stringValue;
    public final PayloadExtra[] extras;

    public DataPayload(byte[] by) {
        this(by, null);
    }

    public DataPayload(byte[] by, PayloadExtra[] extras) {
        // Only the byte form rejects null; the string constructors store null as given.
        byte[] byArray = Objects.requireNonNull(by);
        this.byteValue = byArray;
        this.stringValue = null;
        this.extras = extras;
        this.dataType = 1;
    }

    public DataPayload(String string) {
        this(string, null);
    }

    public DataPayload(String string, PayloadExtra[] extras) {
        this.stringValue = string;
        this.byteValue = null;
        this.extras = extras;
        this.dataType = 0;
    }

    /**
     * Throws IllegalStateException naming both kinds. For example, a byte payload read through
     * getString fails with "ArrayBuffer expected, but got String".
     */
    public final void checkType(int n) {
        int expected = this.dataType;
        if (n != expected) {
            throw new IllegalStateException(new StringBuilder("Wrong data accessor type detected. ").append(expected == 0 ? "String" : (expected == 1 ? "ArrayBuffer" : "Unknown")).append(" expected, but got ").append(n == 0 ? "String" : (n == 1 ? "ArrayBuffer" : "Unknown")).toString());
        }
    }

    public final String getString() {
        // The type check runs first, so a byte payload cannot return its null string here.
        this.checkType(0);
        return this.stringValue;
    }
}
