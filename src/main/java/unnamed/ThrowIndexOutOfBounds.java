/*
 * A function that always throws IndexOutOfBoundsException, naming the index fixed when it was
 * created.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThrowIndexOutOfBounds implements Function1 {
    public final int index;

    public ThrowIndexOutOfBounds(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        // The argument is only unboxed, so a null or non-Integer argument fails first with a
        // NullPointerException or ClassCastException, and the message uses the stored index, not
        // the argument.
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + '.');
    }
}
