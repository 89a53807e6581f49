/*
 * Wraps a non-null Random and carries mutable primitive and boxed slots for double and float
 * values.
 */
package unnamed;

import java.util.Random;

public final class RandomValues {
    public double doubleValue;
    public Double doubleWrapper;
    public float floatValue;
    public Float floatWrapper;
    public final Random impl;

    public RandomValues(final Random impl) {
        impl.getClass();
        this.impl = impl;
    }
}
