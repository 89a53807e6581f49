/*
 * Pairs each product with its matching SKU record to build subscription offerings, keeping the
 * products' order.
 */
package unnamed;

import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionViewModel;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductOfferingMapper {

    public static ArrayList toProductOfferings(
        List products, List skus) {

        List<Product> productList = products;

        // Capacity comes from the product count, or 10 when the size is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(productList, 10));

        outer:
        for (Product product : productList) {

            // The first SKU whose productId equals the product's SKU, with null-safe equality, is
            // used. Any later duplicates are ignored.
            for (Sku sku : (List<Sku>) skus) {

                if (Intrinsics.areEqual(sku.productId, product.getSku())) {

                    SubscriptionViewModel.ProductOffering productOfferingMapToProductOffering =

                        new SubscriptionViewModel.ProductOffering(product, sku.trialDays, Objects.requireNonNull(sku.price), sku.priceMicros, sku.originalPrice);

                    arrayList.add(productOfferingMapToProductOffering);
                    continue outer;
                }
            }

            // Reached only when no SKU matches. One unmatched product fails the entire call, and
            // no partial list is returned.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }

        return arrayList;
    }
}
