/*
 * Picks the trial product for a period and lists the products that are actually set. Both methods
 * read the first, second and third products of a TrialProducts. getAvailableProducts also compares
 * each product with ProductSelector.emptyPurchase.
 */
package unnamed;

import com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public abstract class TrialProductsKt {
    /**
     * Maps enum ordinals 0, 1 and 2 to getFirst, getSecond and getThird. Reordering ProductPeriod constants
     * changes which product is returned.
     */
    public static final Product selectProduct(final TrialProducts products, final ProductPeriod period) {
        final int ordinal = period.ordinal();
        Product product;
        switch (ordinal) {
            case 0: {
                product = products.getFirst();
                break;
            }
            case 1: {
                product = products.getSecond();
                break;
            }
            case 2: {
                product = products.getThird();
                break;
            }
            default: {
                RatingDebugPreferenceListener.failNoWhenBranch();
                product = null;
            }
        }

        return product;
    }

    // Products equal to the empty purchase are left out.
    public static final ArrayList getAvailableProducts(final TrialProducts products) {
        // Order is kept. If only the second product equals the empty purchase, the result is
        // [first, third]; if all three do, the list is empty.
        final Product first = products.getFirst();
        final Product.Purchase emptyPurchase = ProductSelector.emptyPurchase;
        // equals is called on the product itself, so a null product would throw a
        // NullPointerException.
        final Product firstProduct = first.equals(emptyPurchase) ? null : first;
        final Product second = products.getSecond();
        final Product secondProduct = second.equals(emptyPurchase) ? null : second;
        final Product third = products.getThird();
        Product[] firstPeriod = new Product[]{firstProduct, secondProduct, !third.equals(emptyPurchase) ? third : null};
        return ArraysKt.filterNotNullTo(firstPeriod, new ArrayList());
    }
}
