/*
 * Value wrapper around a Product whose equality, hash code and string form all come from that
 * product. Two wrappers around equal products therefore behave as the same key in maps and sets.
 */
package unnamed;

import com.zenrolio.foundation.applicationmanagement.market.Product;

public final class Purchase2 {
    public final Product product;

    public Purchase2(Product product) {
        this.product = product;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to the same object short-circuits to true; otherwise the other object must
        // be a Purchase2 holding an equal product.
        if (this != obj) {
            if (obj instanceof Purchase2) {
                Purchase2 purchase = (Purchase2) obj;
                if (this.product.equals(purchase.product)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.product.hashCode();
    }

    @Override
    public final String toString() {
        return "Purchase(product=" + this.product + ")";
    }
}
