package unnamed;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.zenrolio.foundation.applicationmanagement.market.SubscriptionLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class GooglePlayBilling implements BillingService {
    public static final boolean ACKNOWLEDGE_ENABLED = true;
    public final ArrayList acknowledgedTokens;
    public final BillingConfig config;
    public final FreeStatusStore freeStatusStore;
    public final boolean enabled;
    public com.android.billingclient.api.a billingClient;
    public final LinkedHashMap productDetailsMap;
    public final SubscriptionLogger subscriptionManager;
    public ScopeExceptionHandler subscriptionJob;
    public final ProductEntitlementHandler productPredicate;
    public DelegatingHandler purchaseListener;
    public boolean ready;
    public final LinkedHashMap purchaseRecords;
    public List products;

    static {
        new Companion(null);
    }

    public GooglePlayBilling(final BillingConfig config, final ProductEntitlementHandler productPredicate) {
        super();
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
        final PreferenceStore store = new PreferenceStore(new PreferencesFactory(), "subscriptionLogger");
        final SubscriptionLogger logger = new SubscriptionLogger(store, Logger.INSTANCE);
        this.subscriptionManager = logger;
        this.enabled = true;
    }

    public static void logInfo(final String message) {
        Logger.resolveDelegate().log(message);
    }

    public static void logDebug(final String message) {
        if (DebugSettings.isEnabled()) {
            Logger.resolveDelegate().log(message);
            Log.i("GooglePlayInApp", message);
        }
    }

    @Override
    public final boolean hasActiveSubscription() {
        return this.enabled;
    }

    @Override
    public final void addListener(final DelegatingHandler listener) {
        if (this.billingClient == null) {
            this.purchaseListener = listener;
            final ApplicationBase application = ApplicationBase.getInstance();
            final BillingClient.Builder builder = new BillingClient.Builder(application);
            builder.a = new ProfileInstallerAdapter(13);
            builder.d = true;
            builder.c = new TaggedCallback(this, 16);
            this.billingClient = builder.a();
            final ApplicationBase app = ApplicationBase.getInstance();
            app.getClass();
            final Object systemService = SystemServiceCompat.getSystemService(app, ConnectivityManager.class);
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
                final androidx.lifecycle.a lifecycle = ProcessLifecycleOwner.instance.registry;
                final LifecycleCallback predicate = new LifecycleCallback(this, 0);
                final int mask = 61;
                Analytics.observeLifecycle(lifecycle, null, predicate, null, null, null, mask);
                if (DebugSettings.isEnabled()) {
                    final ArrayList purchases = new ArrayList();
                    for (final Object product : (Iterable)this.config.allProducts) {
                        if (product instanceof Product.Purchase) {
                            purchases.add(product);
                        }
                    }
                    for (final Object item : purchases) {
                        final Product.Purchase purchase2 = (Product.Purchase)item;
                        final MenuCategory category = new MenuCategory("Google in-app Purchase", null, true, 2, null);
                        final String format = MessageFormat.concat("Click to consume ", purchase2.sku);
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
        if (!this.isReady()) {
            final DelegatingHandler purchaseListener = this.purchaseListener;
            if (purchaseListener != null) {
                purchaseListener.dispatchUpdate("Client is not ready", 5, false);
            }
            else {
                Analytics.throwUninitializedProperty("inAppPurchaseClientListener");
                throw null;
            }
        }
        else {
            final TaggedValueType taggedValue = (TaggedValueType)this.productDetailsMap.get(product);
            if (taggedValue == null) {
                final RuntimeException ex = new RuntimeException(MessageFormat.concat("Trying to purchase unknown sku: ", product.getSku()));
                Logger.INSTANCE.reportException(ex);
                final DelegatingHandler purchaseListener2 = this.purchaseListener;
                if (purchaseListener2 != null) {
                    purchaseListener2.dispatchUpdate("Unknown SKU", 5, false);
                }
                else {
                    Analytics.throwUninitializedProperty("inAppPurchaseClientListener");
                    throw null;
                }
            }
            else {
                final TaggedValueBuilder builder = TaggedValue.builder();
                builder.setProductDetails(taggedValue);
                if (Analytics.areEqual(taggedValue.getProductType(), "subs")) {
                    final OfferDetails offerDetails = OfferHelper.findOffer(taggedValue, product);
                    offerDetails.getClass();
                    final String offerToken = offerDetails.getOfferToken();
                    offerToken.getClass();
                    builder.setOfferToken(offerToken);
                }
                final TaggedValueBuilder builder2 = BillingFlowRequest.builder();
                builder2.setProductParamsList(RectListFactory.listOf(builder.build()));
                final BillingFlowRequest build = builder2.buildFlow();
                this.getBillingClient().f(activity, build);
            }
        }
    }

    @Override
    public final SubscriptionState getPurchaseFlow() {
        final BillingConfig config = this.config;
        final Iterable list = (Iterable)config.allProducts;
        final ArrayList collection = new ArrayList();
        for (final Object next : list) {
            if (this.productPredicate.isPurchased((Product)next)) {
                collection.add(next);
            }
        }
        final FreeStatusStore freeStatusStore = this.freeStatusStore;
        if (collection.isEmpty() && !(Boolean)freeStatusStore.freeFlag.getValue(freeStatusStore, FreeStatusStore.delegatedProperties[0])) {
            return SubscriptionState.FREE;
        }
        boolean hasNoAds = false;
        for (final Object next : collection) {
            if (Analytics.areEqual((Product)next, config.noAdsProduct)) {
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
        final TaggedValueType taggedValue = (TaggedValueType)this.productDetailsMap.get(product);
        if (taggedValue == null) {
            return null;
        }
        if (product instanceof Product.Purchase) {
            if (Analytics.areEqual(taggedValue.getProductType(), "inapp")) {
                final OneTimePrice price = taggedValue.getOneTimePrice();
                if (price == null) {
                    return null;
                }
                return new Sku(((Product.Purchase)product).sku, price.getFormattedPrice(), price.getPriceMicros(), null, 0L, price.getCurrencyCode(), 0);
            }
        }
        else {
            if (!(product instanceof Product.Subscription)) {
                Intrinsics.throwIllegalState("Unknown product type");
                return null;
            }
            if (Analytics.areEqual(taggedValue.getProductType(), "subs")) {
                final OfferDetails offerDetails = OfferHelper.findOffer(taggedValue, product);
                if (offerDetails == null) {
                    return null;
                }
                final PricingPhase pricingPhase = OfferHelper.getRegularPhase(offerDetails);
                if (pricingPhase == null) {
                    return null;
                }
                final PricingPhase pricingPhase2 = OfferHelper.getIntroPhase(offerDetails);
                final String formattedPrice = pricingPhase.getFormattedPrice();
                formattedPrice.getClass();
                final long priceMicros = pricingPhase.getPriceMicros();
                final String currencyCode = pricingPhase.getCurrencyCode();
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
                    value = pricingPhase2.getPriceMicros();
                }
                else {
                    value = null;
                }
                if (introPrice != null && value != null) {
                    return new Sku(((Product.Subscription)product).getSku(), introPrice, value, formattedPrice, priceMicros, currencyCode, trialDays);
                }
                return new Sku(((Product.Subscription)product).getSku(), formattedPrice, priceMicros, null, 0L, currencyCode, trialDays);
            }
        }
        return null;
    }

    public final void acknowledgePurchase(final Purchase purchase) {
        if (!GooglePlayBilling.ACKNOWLEDGE_ENABLED && DebugSettings.isEnabled()) {
            GooglePlayBilling.logDebug("Skipping acknowledgement for " + purchase.b());
            return;
        }
        final Iterable<String> iterable = purchase.b();
        for (final String s : iterable) {
            if (this.acknowledgedTokens.contains(s)) {
                return;
            }
        }
        final AcknowledgeParamsBuilder paramsBuilder = AcknowledgeParams.newBuilder();
        paramsBuilder.setPurchaseToken(purchase.e());
        final AcknowledgeParams build = paramsBuilder.build();
        this.getBillingClient().d(build, new DispatchAdapter(14, this, purchase));
    }

    public final com.android.billingclient.api.a getBillingClient() {
        final com.android.billingclient.api.a billingClient = this.billingClient;
        if (billingClient != null) {
            return billingClient;
        }
        Intrinsics.throwIllegalState("Required value was null.");
        return null;
    }

    public final Product findProduct(final String sku) {
        Object next;
        final Iterator<Object> iterator = ((Iterable<Object>)this.config.allProducts).iterator();
        while (true) {
            final boolean hasNext = iterator.hasNext();
            next = null;
            if (!hasNext) {
                break;
            }
            next = iterator.next();
            if (!Analytics.areEqual(((Product)next).getSku(), sku)) {
                continue;
            }
            break;
        }
        return (Product)next;
    }

    @Override
    public final boolean isReady() {
        final com.android.billingclient.api.a client = this.getBillingClient();
        return (client.y ? true : client.A()) && this.ready;
    }

    public final void observeSubscriptions() {
        if (this.subscriptionJob != null) {
            return;
        }
        final TextReader job = JobFactory.create();
        final DispatcherKt dispatcher = Dispatchers.defaultDispatcher;
        final ExecutionContext coroutineContext = CoroutineHelpers.combine(MainDispatcher.dispatcher, job);
        (this.subscriptionJob = Analytics.launch(new CoroutineScopeImpl(coroutineContext), null, new BillingPurchaseSync(this, null), 3)).invokeOnCompletion(new LifecycleCallback(this, 1));
    }

    public final PurchaseInfo buildPurchaseInfo(final Purchase purchase) {
        final Iterable<String> iterable = purchase.b();
        final ArrayList<Product> collection = new ArrayList<>();
        for (final String s : iterable) {
            s.getClass();
            final Product product = this.findProduct(s);
            if (product != null) {
                collection.add(product);
            }
        }
        final long purchaseTime = purchase.d();
        final String orderId = purchase.a();
        String orderIdOrEmpty;
        if (orderId == null) {
            orderIdOrEmpty = "";
        }
        else {
            orderIdOrEmpty = orderId;
        }
        final boolean acknowledged = purchase.h();
        final String token = purchase.e();
        final int quantity = purchase.f();
        final int stateCode = purchase.c();
        PurchaseState state;
        if (stateCode != 0) {
            if (stateCode != 1) {
                if (stateCode != 2) {
                    throw new IllegalStateException(("Unknown purchase state: " + purchase.c()).toString());
                }
                state = PurchaseState.PENDING;
            }
            else {
                state = PurchaseState.PURCHASED;
            }
        }
        else {
            state = PurchaseState.UNSPECIFIED_STATE;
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
