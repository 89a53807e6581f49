/*
 * Contract for a billing backend: products and their details, purchases started from an activity,
 * readiness, subscription status and listeners.
 */
package unnamed;

import android.app.Activity;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

public interface BillingService {

    List getProducts();

    Sku getProductDetails(Product product);

    SubscriptionState getPurchaseFlow();

    void purchase(Activity activity, Product product);

    boolean isReady();

    boolean hasActiveSubscription();

    void addListener(DelegatingHandler handler);
}
