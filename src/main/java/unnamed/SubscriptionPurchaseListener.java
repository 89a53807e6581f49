package unnamed;

import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionScreen;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionViewModel;
import com.zenrolio.foundation.android.userinteraction.subscription.model.FollowupOffer;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.PromotionsKt;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Connects billing callbacks to the subscription screen's view model. isResumed and startTime are
 * used only for the load-time analytics event.
 */
public final class SubscriptionPurchaseListener implements PurchaseListener {

    public final SubscriptionScreen owner;

    public final boolean isResumed;

    public final long startTime;

    public SubscriptionPurchaseListener(SubscriptionScreen owner, boolean isResumed, long startTime) {
        this.owner = owner;
        this.isResumed = isResumed;
        this.startTime = startTime;
    }

    @Override
    public void onProductPurchased(Product product) {
        SubscriptionViewModel model = this.owner.getViewModel();
        StateStore state = model.state;
        SubscriptionConfig subscriptionConfig = model.config;
        // Finds the first offering whose product equals the purchased one. found stays null if
        // there is none.
        Iterator it = ((Iterable) model.offerings).iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((SubscriptionViewModel.ProductOffering) found).product.equals(product)) {
                break;
            }
        }
        SubscriptionViewModel.ProductOffering productOffering = (SubscriptionViewModel.ProductOffering) found;
        Analytics analytics = Analytics.INSTANCE;
        // An unknown product is only reported. The Purchase event is still posted and the screen
        // still closes.
        if (productOffering == null) {
            String message = CommonUtils.concat("Purchased unknown product: ", product.getProductId());
            Analytics.resolveDelegate().warn(message);
            analytics.reportError(new IllegalStateException("Purchased unknown product"));
        } else {
            SubscriptionType subscriptionType = subscriptionConfig.type;
            FollowupOffer followUpOffer = subscriptionType instanceof SubscriptionType.Standard ? ((SubscriptionType.Standard) subscriptionType).followupOffer : null;
            String placement = subscriptionConfig.placement;
            // Comparing with null when there is no follow-up offer yields false, so the purchase
            // counts as a base subscription.
            boolean isFollowUp = product.equals(followUpOffer != null ? followUpOffer.getProduct() : null);
            // Promotion is looked up from the selected plan, and only for base purchases.
            Promotion promotion = !isFollowUp ? PromotionsKt.getPromotion(subscriptionType, ((SubscriptionUiState) state.getValue()).selectedPlan) : null;

            String purchaseType = isFollowUp ? "follow_up" : "base_subscription";

            analytics.logEvent(Toolkit.createEvent("SubscriptionComplete", new SubscriptionEventData(PurchaseUtils.getProductId(product), placement, subscriptionConfig.typeName, promotion, subscriptionType, ((SubscriptionUiState) state.getValue()).trialEnabled, purchaseType, subscriptionConfig.variant)));
            if (followUpOffer != null) {
                LogParam[] logParamArr = new LogParam[2];
                logParamArr[0] = CommonUtils.newParam(LogParam.CATEGORY, "placement", placement, null);
                String feature;
                if (followUpOffer instanceof FollowupOffer.Discount) {
                    feature = "discount";
                } else {
                    // An unrecognized offer type returns here, which skips the Purchase post and
                    // the close below.
                    if (!(followUpOffer instanceof FollowupOffer.ExtendedTrial)) {
                        RatingDebugPreferenceListener.noWhenBranchMatched();
                        return;
                    }
                    feature = "trial";
                }
                logParamArr[1] = new LogParam("feature", feature, null);
                analytics.logEvent(new AnalyticsEvent("FollowUpOfferComplete", logParamArr));
            }
        }
        // Purchase is posted before the screen is asked to close.
        EventBus.INSTANCE.post(new Purchase(product));
        model.sendEvent(CloseAction.INSTANCE);
    }

    @Override
    public void onProductsLoaded(List skus) {
        SubscriptionScreen owner = this.owner;
        SubscriptionViewModel model = owner.getViewModel();
        LazyRef lazy = model.productsLazy;
        StateStore state = model.state;
        SubscriptionConfig subscriptionConfig = model.config;
        SubscriptionType subscriptionType = subscriptionConfig.type;
        List visibleProducts = ProductSelector.getVisibleProducts(subscriptionType.getProductsConfig().getProducts());
        List concat = CollectionUtils.concat(TrialProductsKt.getAvailableProducts(PromotionsKt.getTrialProducts(subscriptionType)), visibleProducts);
        FollowupOffer followupOffer;
        Product.Subscription followupProduct;
        if (subscriptionType instanceof SubscriptionType.Standard && (followupOffer = ((SubscriptionType.Standard) subscriptionType).followupOffer) != null) {
            followupProduct = followupOffer.getProduct();
        } else {
            followupProduct = null;
        }
        List concat2 = CollectionUtils.concat((Iterable) (followupProduct != null ? RectListFactory.create(followupProduct) : EmptyItems.INSTANCE), concat);
        Analytics analytics = Analytics.INSTANCE;
        boolean allFound = true;
        // An empty expected list counts as fully validated.
        if (!concat2.isEmpty()) {
            Iterator it = concat2.iterator();
            while (it.hasNext()) {
                Product product = (Product) it.next();
                Iterator it2 = skus.iterator();
                boolean found = false;
                while (it2.hasNext()) {
                    if (Toolkit.areEqual(((Sku) it2.next()).productId, product.getProductId())) {
                        found = true;
                        break;
                    }
                }
                // The first missing Sku stops the scan. Only that product is logged.
                if (!found) {
                    String message = CommonUtils.concat("Unable to find Sku for the product ", product.getProductId());
                    Analytics.resolveDelegate().warn(message);
                    allFound = false;
                    break;
                }
            }
        }
        // On failure, offerings are left unchanged and the error is reported with code 1, not
        // silently.
        if (!allFound) {
            analytics.reportError(new IllegalArgumentException("Failed to validate skus"));
            model.onPurchaseError("Failed to validate skus", 1, false);
        } else {
            String placement = subscriptionConfig.placement;
            String typeName = subscriptionConfig.typeName;
            LogParam[] readyParams = {CommonUtils.newParam(LogParam.CATEGORY, "placement", placement, null), new LogParam("type", typeName, null)};
            analytics.logEvent(new AnalyticsEvent("SubscriptionReadyToPurchase", readyParams));
            lazy.getValue();
            SubscriptionType subscriptionType3 = subscriptionConfig.type;
            List visibleProducts2 = ProductSelector.getVisibleProducts(subscriptionType3.getProductsConfig().getProducts());
            List mappedVisible = ProductOfferingMapper.map(visibleProducts2, skus);
            lazy.getValue();
            List availableProducts2 = TrialProductsKt.getAvailableProducts(PromotionsKt.getTrialProducts(subscriptionType3));
            List mappedTrial = ProductOfferingMapper.map(availableProducts2, skus);
            // Trial offerings come first, then visible ones. A follow-up offering, when present,
            // is prepended ahead of both.
            model.offerings = CollectionUtils.concat(mappedTrial, mappedVisible);
            FollowupOffer followupOffer2;
            Product.Subscription followupProduct2;
            if (subscriptionType3 instanceof SubscriptionType.Standard && (followupOffer2 = ((SubscriptionType.Standard) subscriptionType3).followupOffer) != null) {
                followupProduct2 = followupOffer2.getProduct();
            } else {
                followupProduct2 = null;
            }
            if (followupProduct2 != null) {
                Collection offerings = (Collection) model.offerings;
                lazy.getValue();
                List followupProductListConfig = RectListFactory.create(followupProduct2);
                model.offerings = CollectionUtils.concat(ProductOfferingMapper.map(followupProductListConfig, skus), offerings);
            }
            // Compare-and-set retry loop: if another writer changed state between the read and the
            // set, it re-reads and recomputes.
            while (true) {
                Object value = state.getValue();
                SubscriptionUiState subscriptionUiState = (SubscriptionUiState) value;
                boolean hasTrial = false;
                // hasTrial is true when at least one mapped trial offering has a positive
                // trialDays value.
                for (Object offering : mappedTrial) {
                    if (((SubscriptionViewModel.ProductOffering) offering).trialDays > 0) {
                        hasTrial = true;
                        break;
                    }
                }
                if (state.compareAndSet(value,
                        SubscriptionUiState.copy$default(subscriptionUiState, false, null, null, null, null, null, null, hasTrial, false, false, false, false, false, 16127))) {
                    // updateOffers reads trialEnabled only after the new state has been committed.
                    model.updateOffers(((SubscriptionUiState) state.getValue()).trialEnabled);
                    break;
                }
            }
        }
        // Load time is logged only for a fresh start, whether or not validation passed.
        if (!this.isResumed) {
            String placement = owner.getConfig().placement;
            long elapsed = Toolkit.now() - this.startTime;
            LogParam placementParam = CommonUtils.newParam(LogParam.CATEGORY, "placement", placement, null);
            LogParam timeParam = new LogParam("time", Long.valueOf(elapsed), null);
            EntryList entries = PlanUpdateTimeRange.ENTRIES;
            EntryIterator iterator = EntryIterators.iterator(entries, entries);
            TimeRange match = null;
            while (iterator.hasNext()) {
                TimeRange range = (TimeRange) iterator.next();
                // Ranges are half-open, [start, end). If nothing matches, or the label is null, an
                // empty label is logged.
                if (elapsed >= range.getStart() && elapsed < range.getEnd()) {
                    match = range;
                    break;
                }
            }
            String timeRange;
            if (match == null || (timeRange = match.getLabel()) == null) {
                timeRange = "";
            }
            LogParam[] params = {placementParam, timeParam, new LogParam("timeRange", timeRange, null)};
            analytics.logEvent(new AnalyticsEvent("SubscriptionPlanUpdateEmpty", params));
        }
    }

    @Override
    public void onPurchaseFinished(String message, int code, boolean silent) {
        PurchaseDispatcher.Companion.getInstance().delegate.getClass();
        this.owner.getViewModel().onPurchaseError(message, code, silent);
    }
}
