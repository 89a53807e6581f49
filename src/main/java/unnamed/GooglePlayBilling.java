/*
 * Google Play billing backend that builds the billing client on the first listener registration
 * and hooks network and app-start callbacks. It keeps a map from Product to ProductDetails, and
 * both purchases and price lookups read that map, so a product missing from it is treated as
 * unknown. Subscription state comes from the configured product list, filtered by the entitlement
 * predicate, plus a stored free flag. Raw Play purchases become PurchaseInfo, with product ids
 * resolved against the same configured list. addListener must run before any method that reaches
 * the client, because getBillingClient throws while the client is null.
 */
package unnamed;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.zenrolio.android.ktx.lifecycle.LifecycleExt$doOnStart$$inlined$addObserver$1;
import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.zenrolio.foundation.applicationmanagement.market.SubscriptionLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class GooglePlayBilling implements BillingService {
    public static final boolean ACKNOWLEDGE_ENABLED = true;
    /**
     * Entries are compared with the product ids of a purchase, and any match makes
     * acknowledgePurchase return without sending anything.
     */
    public final ArrayList acknowledgedTokens;
    public final BillingConfig config;
    public final FreeStatusStore freeStatusStore;
    public final boolean enabled;
    public BillingClient billingClient;
    /**
     * Keyed by Product; purchase and getProductDetails look details up here and treat a missing
     * entry as an unknown product.
     */
    public final LinkedHashMap productDetailsMap;
    public final SubscriptionLogger subscriptionManager;
    public Job subscriptionJob;
    public final ProductEntitlementHandler productPredicate;
    /**
     * Set only by the first addListener call; purchase throws UninitializedPropertyAccessException
     * if it is still null when a failure has to be reported.
     */
    public DelegatingHandler purchaseListener;
    /**
     * isReady needs this flag and the client's own readiness to both be true.
     */
    public boolean ready;
    public final LinkedHashMap purchaseRecords;
    public List products;

    static {
        new Companion(null);
    }

    public GooglePlayBilling(final BillingConfig config, final ProductEntitlementHandler productPredicate) {
        super();
        // The getClass calls reject null arguments with a NullPointerException before any field is
        // stored.
        config.getClass();
        productPredicate.getClass();
        this.config = config;
        this.productPredicate = productPredicate;
        this.productDetailsMap = new LinkedHashMap();
        this.purchaseRecords = new LinkedHashMap();
        this.acknowledgedTokens = new ArrayList();
        this.products = EmptyList.INSTANCE;
        final ApplicationBase application = ApplicationBase.getInstance();
        this.freeStatusStore = new FreeStatusStore(Objects.requireNonNull(application));
        // Subscription log entries are kept in a preference store under the name
        // subscriptionLogger.
        final PreferenceStore store = new PreferenceStore(new DefaultPreferenceStore(), "subscriptionLogger");
        final SubscriptionLogger logger = new SubscriptionLogger(store, Logger.INSTANCE);
        this.subscriptionManager = logger;
        this.enabled = true;
    }

    public static void logInfo(final String message) {
        Logger.resolveDelegate().log(message);
    }

    /**
     * Writes to both the app logger and logcat, and only while the debug setting is on, whereas
     * logInfo writes to the logger unconditionally.
     */
    public static void logDebug(final String message) {
        if (DebugSettings.isEnabled2()) {
            Logger.resolveDelegate().log(message);
            Log.i("GooglePlayInApp", message);
        }
    }

    /**
     * enabled is final and set to true in the constructor, so this always reports an active
     * subscription.
     */
    @Override
    public final boolean hasActiveSubscription() {
        return this.enabled;
    }

    /**
     * Only the first call does any work: once billingClient is set, later calls return at once,
     * including ones that pass a different listener.
     */
    @Override
    public final void addListener(final DelegatingHandler listener) {
        if (this.billingClient == null) {
            this.purchaseListener = listener;
            final ApplicationBase application = ApplicationBase.getInstance();
            final BillingClient.Builder builder = BillingClient.newBuilder(application);
            // Pending purchases are enabled for one-time products, so a purchase can arrive in the
            // pending state, which buildPurchaseInfo maps to PENDING.
            builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
            builder.setListener(new TaggedCallback(this, 16));
            this.billingClient = builder.build();
            final ApplicationBase app = ApplicationBase.getInstance();
            app.getClass();
            final Object systemService = ContextCompat.getSystemService(app, ConnectivityManager.class);
            // This throws after billingClient has already been assigned, so a repeated addListener
            // call returns at the null check instead of redoing setup.
            if (systemService == null) {
                Intrinsics.throwIllegalState("The service ConnectivityManager could not be retrieved.");
            }
            else {
                final ConnectivityManager connectivityManager = (ConnectivityManager)systemService;
                try {
                    connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), new NetworkCallbackAdapter(this, 2));
                }
                catch (final SecurityException ex) {
                    Logger.resolveDelegate().logError("RD-1423", ex);
                }
                final androidx.lifecycle.Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
                final LifecycleCallback predicate = new LifecycleCallback(this, 0);
                lifecycle.addObserver(new LifecycleExt$doOnStart$$inlined$addObserver$1(predicate));
                // While the debug setting is on, each configured one-time Product.Purchase gets a
                // Consume purchase action in the debug menu, all under one shared category.
                if (DebugSettings.isEnabled2()) {
                    final ArrayList purchases = new ArrayList();
                    for (final Object product : (Iterable)this.config.allProducts) {
                        if (product instanceof Product.Purchase) {
                            purchases.add(product);
                        }
                    }
                    for (final Object item : purchases) {
                        final Product.Purchase purchase2 = (Product.Purchase)item;
                        final MenuCategory category = new MenuCategory("Google in-app Purchase", null, true, 2, null);
                        final String format = Intrinsics.stringPlus("Click to consume ", purchase2.sku);
                        final TaskContinuation predicate2 = new TaskContinuation(2, this, purchase2);
                        DebugSettings.addAction(category, "Consume purchase", format, predicate2);
                    }
                }
            }
        }
    }

    @Override
    public final List getProducts() {
        return this.config.allProducts;
    }

    @Override
    public final void purchase(final Activity activity, final Product product) {
        activity.getClass();
        product.getClass();
        // Readiness needs both the client and the ready flag; failures here are reported to the
        // listener with code 5 and false rather than thrown.
        if (!this.isReady()) {
            final DelegatingHandler purchaseListener = this.purchaseListener;
            if (purchaseListener != null) {
                purchaseListener.dispatchUpdate("Client is not ready", 5, false);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("inAppPurchaseClientListener");
                throw null;
            }
        }
        else {
            final ProductDetails taggedValue = (ProductDetails)this.productDetailsMap.get(product);
            // An unknown product is logged as an exception and then reported to the listener as
            // Unknown SKU with code 5.
            if (taggedValue == null) {
                final RuntimeException ex = new RuntimeException(Intrinsics.stringPlus("Trying to purchase unknown sku: ", product.getSku()));
                Logger.INSTANCE.logException(ex);
                final DelegatingHandler purchaseListener2 = this.purchaseListener;
                if (purchaseListener2 != null) {
                    purchaseListener2.dispatchUpdate("Unknown SKU", 5, false);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("inAppPurchaseClientListener");
                    throw null;
                }
            }
            else {
                final BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                builder.setProductDetails(taggedValue);
                if (Intrinsics.areEqual(taggedValue.getProductType(), "subs")) {
                    // Subscriptions need an offer token, and getClass acts as a null check, so a
                    // subscription with no matching offer throws NullPointerException here.
                    final ProductDetails.SubscriptionOfferDetails offerDetails = OfferHelper.findOffer(taggedValue, product);
                    offerDetails.getClass();
                    final String offerToken = offerDetails.getOfferToken();
                    offerToken.getClass();
                    builder.setOfferToken(offerToken);
                }
                final BillingFlowParams.Builder builder2 = BillingFlowParams.newBuilder();
                // Each billing flow carries exactly one product.
                builder2.setProductDetailsParamsList(Collections.singletonList(builder.build()));
                final BillingFlowParams build = builder2.build();
                this.getBillingClient().launchBillingFlow(activity, build);
            }
        }
    }

    @Override
    public final SubscriptionState getPurchaseFlow() {
        final BillingConfig config = this.config;
        final Iterable list = (Iterable)config.allProducts;
        final ArrayList collection = new ArrayList();
        for (final Object next : list) {
            if (this.productPredicate.isProductGranted((Product)next)) {
                collection.add(next);
            }
        }
        final FreeStatusStore freeStatusStore = this.freeStatusStore;
        if (collection.isEmpty() && !(Boolean)freeStatusStore.freeFlag.getValue(freeStatusStore, FreeStatusStore.delegatedProperties[0])) {
            return SubscriptionState.FREE;
        }
        boolean hasNoAds = false;
        for (final Object next : collection) {
            if (Intrinsics.areEqual((Product)next, config.noAdsProduct)) {
                hasNoAds = true;
                break;
            }
        }
        boolean hasPremium = false;
        for (final Object next : collection) {
            if (config.premiumProducts.contains((Product)next)) {
                hasPremium = true;
                break;
            }
        }
        if (hasNoAds && hasPremium) {
            return SubscriptionState.NO_ADS_PREMIUM;
        }
        if (hasNoAds) {
            return SubscriptionState.NO_ADS;
        }
        if (hasPremium) {
            return SubscriptionState.PREMIUM;
        }
        return SubscriptionState.CANCELED;
    }

    @Override
    public final Sku getProductDetails(final Product product) {
        product.getClass();
        final ProductDetails taggedValue = (ProductDetails)this.productDetailsMap.get(product);
        if (taggedValue == null) {
            return null;
        }
        if (product instanceof Product.Purchase) {
            if (Intrinsics.areEqual(taggedValue.getProductType(), "inapp")) {
                final ProductDetails.OneTimePurchaseOfferDetails price = taggedValue.getOneTimePurchaseOfferDetails();
                if (price == null) {
                    return null;
                }
                // One-time purchases have no intro price, so the price fills the first slot,
                // followed by null, 0 and 0 trial days.
                return new Sku(((Product.Purchase)product).sku, price.getFormattedPrice(), price.getPriceAmountMicros(), null, 0L, price.getPriceCurrencyCode(), 0);
            }
        }
        else {
            if (!(product instanceof Product.Subscription)) {
                Intrinsics.throwIllegalState("Unknown product type");
                return null;
            }
            if (Intrinsics.areEqual(taggedValue.getProductType(), "subs")) {
                final ProductDetails.SubscriptionOfferDetails offerDetails = OfferHelper.findOffer(taggedValue, product);
                if (offerDetails == null) {
                    return null;
                }
                final ProductDetails.PricingPhase pricingPhase = OfferHelper.getRegularPhase(offerDetails);
                if (pricingPhase == null) {
                    return null;
                }
                final ProductDetails.PricingPhase pricingPhase2 = OfferHelper.getIntroPhase(offerDetails);
                final String formattedPrice = pricingPhase.getFormattedPrice();
                formattedPrice.getClass();
                final long priceMicros = pricingPhase.getPriceAmountMicros();
                final String currencyCode = pricingPhase.getPriceCurrencyCode();
                currencyCode.getClass();
                final int trialDays = OfferHelper.getTrialDays(offerDetails);
                String introPrice;
                if (pricingPhase2 != null) {
                    introPrice = pricingPhase2.getFormattedPrice();
                }
                else {
                    introPrice = null;
                }
                Long value;
                if (pricingPhase2 != null) {
                    value = pricingPhase2.getPriceAmountMicros();
                }
                else {
                    value = null;
                }
                // With an intro phase, the intro price fills the first slot and the regular price
                // moves to the second; for example, intro 990000 micros and regular 4990000 micros
                // give Sku(sku, intro text, 990000, regular text, 4990000, currency, trialDays).
                if (introPrice != null && value != null) {
                    return new Sku(((Product.Subscription)product).getSku(), introPrice, value, formattedPrice, priceMicros, currencyCode, trialDays);
                }
                // Without an intro phase the layout matches the one-time case, except that
                // trialDays still comes from the offer.
                return new Sku(((Product.Subscription)product).getSku(), formattedPrice, priceMicros, null, 0L, currencyCode, trialDays);
            }
        }
        return null;
    }

    public final void acknowledgePurchase(final Purchase purchase) {
        if (!GooglePlayBilling.ACKNOWLEDGE_ENABLED && DebugSettings.isEnabled2()) {
            GooglePlayBilling.logDebug("Skipping acknowledgement for " + purchase.getProducts());
            return;
        }
        // If any product id of this purchase is already listed, the whole acknowledgement is
        // skipped.
        final Iterable<String> iterable = purchase.getProducts();
        for (final String s : iterable) {
            if (this.acknowledgedTokens.contains(s)) {
                return;
            }
        }
        final AcknowledgePurchaseParams.Builder paramsBuilder = AcknowledgePurchaseParams.newBuilder();
        paramsBuilder.setPurchaseToken(purchase.getPurchaseToken());
        final AcknowledgePurchaseParams build = paramsBuilder.build();
        // The acknowledgement runs asynchronously, and the DispatchAdapter built with this
        // purchase receives the response.
        this.getBillingClient().acknowledgePurchase(build, new DispatchAdapter(14, this, purchase));
    }

    /**
     * Throws IllegalStateException until addListener has built the client; isReady and purchase go
     * through here, so they fail the same way before setup.
     */
    public final BillingClient getBillingClient() {
        final BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            return billingClient;
        }
        Intrinsics.throwIllegalState("Required value was null.");
        return null;
    }

    /**
     * Linear search of the configured products that returns the first one whose sku equals the
     * argument; next is reset to null on each pass, so running off the end returns null.
     */
    public final Product findProduct(final String sku) {
        Object next;
        final Iterator<?> iterator = this.config.allProducts.iterator();
        while (true) {
            final boolean hasNext = iterator.hasNext();
            next = null;
            if (!hasNext) {
                break;
            }
            next = iterator.next();
            if (!Intrinsics.areEqual(((Product)next).getSku(), sku)) {
                continue;
            }
            break;
        }
        return (Product)next;
    }

    @Override
    public final boolean isReady() {
        final BillingClient client = this.getBillingClient();
        return client.isReady() && this.ready;
    }

    public final void observeSubscriptions() {
        // Keeps to one sync job: the coroutine is launched on the main dispatcher under a fresh
        // Job and is not launched again while subscriptionJob is set.
        if (this.subscriptionJob != null) {
            return;
        }
        final Job job = JobKt.Job(null);
        final kotlin.coroutines.CoroutineContext coroutineContext = Dispatchers.getMain().plus(job);
        (this.subscriptionJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingPurchaseSync(this, null))).invokeOnCompletion(new LifecycleCallback(this, 1));
    }

    public final PurchaseInfo buildPurchaseInfo(final Purchase purchase) {
        final Iterable<String> iterable = purchase.getProducts();
        final ArrayList<Product> collection = new ArrayList<>();
        // Product ids that match no configured product are dropped, so the list can be shorter
        // than the purchase's own product list, or empty.
        for (final String s : iterable) {
            s.getClass();
            final Product product = this.findProduct(s);
            if (product != null) {
                collection.add(product);
            }
        }
        final long purchaseTime = purchase.getPurchaseTime();
        final String orderId = purchase.getOrderId();
        String orderIdOrEmpty;
        // A missing order id becomes an empty string.
        if (orderId == null) {
            orderIdOrEmpty = "";
        }
        else {
            orderIdOrEmpty = orderId;
        }
        final boolean acknowledged = purchase.isAcknowledged();
        final String token = purchase.getPurchaseToken();
        final int quantity = purchase.getQuantity();
        final int stateCode = purchase.getPurchaseState();
        PlayPurchaseState state;
        // Codes follow Play's PurchaseState values: 0 is unspecified, 1 is purchased and 2 is
        // pending; any other code throws IllegalStateException.
        if (stateCode != 0) {
            if (stateCode != 1) {
                if (stateCode != 2) {
                    throw new IllegalStateException(("Unknown purchase state: " + purchase.getPurchaseState()).toString());
                }
                state = PlayPurchaseState.PENDING;
            }
            else {
                state = PlayPurchaseState.PURCHASED;
            }
        }
        else {
            state = PlayPurchaseState.UNSPECIFIED_STATE;
        }
        return new PurchaseInfo(collection, purchaseTime, orderIdOrEmpty, acknowledged, token, quantity, state);
    }

    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
            super();
        }
    }
}
