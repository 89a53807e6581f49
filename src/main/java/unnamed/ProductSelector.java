/*
 * Picks subscription products from a Products triple: either one product by period ordinal, or the
 * list of visible products, which drops the second and third slots when they equal the empty
 * placeholder purchase.
 */
package unnamed;

import com.zenrolio.foundation.android.userinteraction.subscription.model.Products;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.ArrayList;

public abstract class ProductSelector {

    /**
     * Placeholder purchase built from "empty"; a slot equal to it counts as absent.
     */
    public static final Product.Purchase emptyPurchase = new Product.Purchase("empty");

    public static final Product selectProduct(Products products, ProductPeriod productPeriod) {
        products.getClass();
        // Ordinals 0, 1 and 2 map to the first, second and third product; any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = productPeriod.ordinal();
        if (ordinal == 0) {
            return products.getFirst();
        }
        if (ordinal == 1) {
            return products.getSecond();
        }
        if (ordinal == 2) {
            return products.getThird();
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static final ArrayList getVisibleProducts(Products products) {
        products.getClass();
        Product purchase = products.getSecond();
        if (purchase.equals(emptyPurchase)) {
            purchase = null;
        }
        Product purchase2 = products.getThird();
        if (purchase2.equals(emptyPurchase)) {
            purchase2 = null;
        }
        // The first slot is always kept; if only the third slot equals the placeholder, the result
        // is [first, second].
        return (ArrayList) kotlin.collections.ArraysKt.filterNotNull(new Product[]{products.getFirst(), purchase, purchase2});
    }
}
