/*
 * The sync runs as a coroutine body, but its work happens in chained Play callbacks, so
 * invokeSuspend returns Unit as soon as the first call is started. The chain runs in this order:
 * connection (when needed), in-app details, subscription details, in-app purchases, subscription
 * purchases, then grants. Every step reads and writes the shared state of GooglePlayBilling:
 * productDetailsMap, products, ready, productPredicate and freeStatusStore.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Brings the app's purchases in line with Play: connects the client, reads the details of every
 * product the app sells, then reads the user's purchases. Owned products are granted (and
 * acknowledged), the others revoked, and the purchase listeners get the products. A client that
 * cannot connect is reported as a failed connection and changes no grant.
 */
public final class BillingPurchaseSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Owner of the client, the product config and all state this sync updates.
     */
    public final GooglePlayBilling billing;

    public BillingPurchaseSync(GooglePlayBilling billing, Continuation continuation) {
        super(2, continuation);
        this.billing = billing;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BillingPurchaseSync(billing, continuation);
    }

    /**
     * Each call builds a new instance through create and runs its body at once with Unit as the
     * result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BillingPurchaseSync) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only when the coroutine was resumed with a failure; Unit passes through.
        ResultKt.throwOnFailure(result);
        BillingClient client = billing.getBillingClient();
        // A ready client is queried at once; otherwise the queries start only from the setup
        // callback.
        if (client.isReady()) {
            queryProducts(client);
        } else {
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        queryProducts(client);
                    } else {
                        GooglePlayBilling.logInfo("Billing setup failed: " + billingResult.getResponseCode());
                        billing.purchaseListener.dispatchUpdate("Client failed to connect", 1, false);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // In this class, ready becomes true again only when a later purchase query
                    // completes.
                    billing.ready = false;
                }
            });
        }
        return Unit.INSTANCE;
    }

    private void queryProducts(BillingClient client) {
        List<QueryProductDetailsParams.Product> inApp = new ArrayList<>();
        List<QueryProductDetailsParams.Product> subscriptions = new ArrayList<>();
        for (Product product : billing.config.allProducts) {
            // Subscription products are queried as SUBS and all others as INAPP; two one-time
            // products and one subscription give lists of two and one.
            boolean isSubscription = product instanceof Product.Subscription;
            (isSubscription ? subscriptions : inApp).add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product.getSku())
                    .setProductType(isSubscription ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP)
                    .build());
        }
        // Each step starts inside the previous step's callback, so details and purchases never
        // overlap.
        queryDetails(client, inApp, () -> queryDetails(client, subscriptions, () -> queryPurchases(client)));
    }

    private void queryDetails(BillingClient client, List<QueryProductDetailsParams.Product> products, Runnable next) {
        // An empty list skips the Play call, so an app with no subscriptions goes straight from
        // in-app details to purchases.
        if (products.isEmpty()) {
            next.run();
            return;
        }
        // Details whose id matches a configured product are stored, unknown ids are skipped, and
        // next runs after the loop whatever the result code.
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), (billingResult, detailsList) -> {
            for (ProductDetails details : detailsList) {
                Product product = billing.findProduct(details.getProductId());
                if (product != null) {
                    billing.productDetailsMap.put(product, details);
                }
            }
            next.run();
        });
    }

    private void queryPurchases(BillingClient client) {
        List<Purchase> owned = new ArrayList<>();
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (inAppResult, inAppPurchases) -> {
            owned.addAll(inAppPurchases);
            // The subscription query starts only after in-app purchases arrive, so owned holds
            // in-app purchases first.
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (subsResult, subsPurchases) -> {
                owned.addAll(subsPurchases);
                // Grants change only when both queries answered OK. If either failed, grants stay
                // as they were, but ready still becomes true and the listeners are still notified.
                boolean answered = inAppResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && subsResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (answered) {
                    applyPurchases(owned);
                }
                billing.ready = true;
                PurchaseDispatcher dispatcher = PurchaseDispatcher.Companion.getInstance();
                dispatcher.dispatchPurchases(dispatcher.listeners);
            });
        });
    }

    private void applyPurchases(List<Purchase> purchases) {
        // A set, so a product named by two purchases counts once.
        Set<Product> ownedProducts = new LinkedHashSet<>();
        List<PurchaseInfo> infos = new ArrayList<>();
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped entirely: they are not acknowledged, not owned and get
            // no PurchaseInfo.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (!purchase.isAcknowledged()) {
                billing.acknowledgePurchase(purchase);
            }
            // A purchase may name several SKUs; unknown ones add nothing to ownedProducts, but the
            // purchase still gets a PurchaseInfo.
            for (String sku : purchase.getProducts()) {
                Product product = billing.findProduct(sku);
                if (product != null) {
                    ownedProducts.add(product);
                }
            }
            infos.add(billing.buildPurchaseInfo(purchase));
        }
        billing.products = infos;
        // Every configured product gets exactly one call. Owning only the no-ads product grants it
        // and revokes every other product.
        for (Product product : billing.config.allProducts) {
            if (ownedProducts.contains(product)) {
                billing.productPredicate.grantProduct(product);
            } else {
                billing.productPredicate.revokeProduct(product);
            }
        }
        // The free flag is set to true when at least one configured product is owned; when none is
        // owned it is left as it was.
        if (!ownedProducts.isEmpty()) {
            billing.freeStatusStore.freeFlag.setValue(billing.freeStatusStore, FreeStatusStore.delegatedProperties[0], Boolean.TRUE);
        }
    }
}
