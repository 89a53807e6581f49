/*
 * Value type keyed only by its placement string. Equality, hash code and text form all come from
 * that one field, so two instances with the same placement are interchangeable as map keys or set
 * members.
 */
package unnamed;

public final class PurchaseCompleted {
    public final String placement;

    public PurchaseCompleted(String placement) {
        this.placement = placement;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PurchaseCompleted) {
                PurchaseCompleted other = (PurchaseCompleted) o;
                if (placement.equals(other.placement)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return placement.hashCode();
    }

    @Override
    public final String toString() {
        return "PurchaseCompleted(placement=" + placement + ")";
    }
}
