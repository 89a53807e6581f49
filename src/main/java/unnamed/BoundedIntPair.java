/*
 * An IntSpan over two ints that also implements ClosedBounds, adding nothing of its own.
 */
package unnamed;

public final class BoundedIntPair extends IntSpan implements ClosedBounds {
    public BoundedIntPair(int i, int i2) {
        super(i, i2);
    }
}
