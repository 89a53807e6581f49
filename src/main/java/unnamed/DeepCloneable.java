/*
 * Numeric container whose clone and copy both return a new container that holds a separate clone
 * of each element, not the same element objects.
 */
package unnamed;

import java.util.List;

public final class DeepCloneable extends NumericContainer {
    public DeepCloneable(NumericValue[] elements) {
        super(elements);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final DeepCloneable copy() {
        List values = this.items;
        int size = values.size();
        NumericElement[] elements = new NumericElement[size];
        int i = 0;
        while (i < size) {
            // Each clone is cast to NumericElement, so a clone of any other type makes copy throw
            // ClassCastException.
            elements[i] = (NumericElement) ((NumericValue) values.get(i)).clone();
            i++;
        }
        return new DeepCloneable(elements);
    }
}
