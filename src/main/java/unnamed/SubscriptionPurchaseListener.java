/*
 * Connects billing callbacks for a SubscriptionFragment to its view model and analytics.
 * onProductsLoaded checks that every product the paywall config can offer has a matching Sku, and
 * either reports a purchase error or rebuilds the model's offerings and swaps a new UI state in.
 * onProductPurchased looks the bought product up in those offerings, logs completion events, posts
 * Purchase2 on EventBus.events and sends CloseEvent. onPurchaseFinished forwards failures to the
 * view model.
 */
package unnamed;

import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment;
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

import analytics.LoadTimeRange;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SubscriptionPurchaseListener implements PurchaseListener {

    /**
     * The view model and config are fetched through owner on every callback instead of being kept
     * here.
     */
    public final SubscriptionFragment owner;

    /**
     * When false, onProductsLoaded also logs SubscriptionPlanUpdateEmpty with the time elapsed
     * since startTime.
     */
    public final boolean isResumed;

    /**
     * Subtracted from ScreenInfoKt.currentTime(), so it must come from the same clock.
     */
    public final long startTime;

    public SubscriptionPurchaseListener(SubscriptionFragment owner, boolean isResumed, long startTime) {
        this.owner = owner;
        this.isResumed = isResumed;
        this.startTime = startTime;
    }

    @Override
    public void onProductPurchased(Product product) {
        SubscriptionViewModel model = this.owner.getViewModel();
        MutableStateFlow state = model.getState();
        SubscriptionConfig subscriptionConfig = model.getConfig();
        // Takes the first offering whose product equals the purchased one, or null when there is
        // none. The offerings come from onProductsLoaded.
        Iterator it = ((Iterable) model.getOfferings()).iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((SubscriptionViewModel.ProductOffering) found).getProduct().equals(product)) {
                break;
            }
        }
        SubscriptionViewModel.ProductOffering productOffering = (SubscriptionViewModel.ProductOffering) found;
        Logger analytics = Logger.INSTANCE;
        // An unknown product is only logged with its SKU and an exception; the Purchase2 post and
        // the close below still happen.
        if (productOffering == null) {
            String message = "Purchased unknown product: " + product.getSku();
            Logger.resolveDelegate().log("SubscriptionPurchaseListener", message);
            analytics.logException(new IllegalStateException("Purchased unknown product"));
        } else {
            SubscriptionType subscriptionType = subscriptionConfig.getType();
            // Only the Standard subscription type carries a follow-up offer; every other type gets
            // null.
            FollowupOffer followUpOffer = subscriptionType instanceof SubscriptionType.Standard ? ((SubscriptionType.Standard) subscriptionType).getFollowupOffer() : null;
            String placement = subscriptionConfig.getPlacement();
            // When there is no follow-up offer this compares against null, which by the equals
            // contract is false, so the purchase counts as a base subscription.
            boolean isFollowUp = product.equals(followUpOffer != null ? followUpOffer.getProduct() : null);
            // A promotion is chosen only for base purchases, from the plan index currently
            // selected in the UI state.
            Promotion promotion = !isFollowUp ? PromotionsKt.selectPromotion(subscriptionType, ((SubscriptionUiState) state.getValue()).selectedPlanIndex) : null;

            String purchaseType = isFollowUp ? "follow_up" : "base_subscription";

            analytics.logEvent(EventParamsKt.createEvent("SubscriptionComplete", new PurchaseAnalyticsEvent(product.getSku(), placement, null, subscriptionConfig.getAnalyticsType(), promotion, subscriptionType, ((SubscriptionUiState) state.getValue()).isTrialToggleChecked, purchaseType, subscriptionConfig.getPaywallCustomization())));
            // Logged whenever the config has a follow-up offer, whichever product was bought.
            if (followUpOffer != null) {
                LogParam[] logParamArr = new LogParam[2];
                logParamArr[0] = new LogParam("placement", placement);
                String feature;
                if (followUpOffer instanceof FollowupOffer.Discount) {
                    feature = "discount";
                } else {
                    if (!(followUpOffer instanceof FollowupOffer.ExtendedTrial)) {
                        // A follow-up offer that is neither Discount nor ExtendedTrial throws
                        // here, after SubscriptionComplete has already been logged.
                        throw new NoWhenBranchMatchedException();
                    }
                    feature = "trial";
                }
                logParamArr[1] = new LogParam("feature", feature, null);
                analytics.logEvent(new AnalyticsEvent("FollowUpOfferComplete", logParamArr));
            }
        }
        // Runs for known and unknown products alike.
        EventBus.events.post(new Purchase2(product));
        model.sendEvent(CloseEvent.INSTANCE);
    }

    @Override
    public void onProductsLoaded(List skus) {
        SubscriptionFragment owner = this.owner;
        SubscriptionViewModel model = owner.getViewModel();
        MutableStateFlow state = model.getState();
        SubscriptionConfig subscriptionConfig = model.getConfig();
        SubscriptionType subscriptionType = subscriptionConfig.getType();
        // The products to validate are, in order: the follow-up product, if any, then the
        // available trial products, then the visible products.
        List visibleProducts = ProductSelector.getVisibleProducts(subscriptionType.getProductsConfig().getProducts());
        List concat = CollectionsKt.plus((Collection) TrialProductsKt.getAvailableProducts(PromotionsKt.getTrialProducts(subscriptionType)), (Iterable) visibleProducts);
        FollowupOffer followupOffer;
        Product.Subscription followupProduct;
        if (subscriptionType instanceof SubscriptionType.Standard && (followupOffer = ((SubscriptionType.Standard) subscriptionType).getFollowupOffer()) != null) {
            followupProduct = followupOffer.getProduct();
        } else {
            followupProduct = null;
        }
        List concat2 = CollectionsKt.plus((Collection) (followupProduct != null ? CollectionsKt.listOf(followupProduct) : CollectionsKt.emptyList()), (Iterable) concat);
        Logger analytics = Logger.INSTANCE;
        // An empty product list leaves allFound true, so validation passes.
        boolean allFound = true;
        if (!concat2.isEmpty()) {
            Iterator it = concat2.iterator();
            while (it.hasNext()) {
                Product product = (Product) it.next();
                Iterator it2 = skus.iterator();
                boolean found = false;
                while (it2.hasNext()) {
                    // A product matches when some Sku's productId equals its SKU;
                    // Intrinsics.areEqual also treats two nulls as equal.
                    if (Intrinsics.areEqual(((Sku) it2.next()).productId, product.getSku())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    String message = "Unable to find Sku for the product " + product.getSku();
                    Logger.resolveDelegate().log("SubscriptionPurchaseListener", message);
                    allFound = false;
                    // Stops at the first missing product, so only that SKU is logged.
                    break;
                }
            }
        }
        if (!allFound) {
            analytics.logException(new IllegalArgumentException("Failed to validate skus"));
            // The error uses PurchaseError.fromCode(1) and is not silent, and the offerings are
            // left untouched.
            model.onPurchaseError("Failed to validate skus", PurchaseError.fromCode(1), false);
        } else {
            String placement = subscriptionConfig.getPlacement();
            String typeName = subscriptionConfig.getAnalyticsType();
            LogParam[] readyParams = {new LogParam("placement", placement), new LogParam("type", typeName, null)};
            analytics.logEvent(new AnalyticsEvent("SubscriptionReadyToPurchase", readyParams));
            SubscriptionType subscriptionType3 = subscriptionConfig.getType();
            List visibleProducts2 = ProductSelector.getVisibleProducts(subscriptionType3.getProductsConfig().getProducts());
            // The visible and trial lists are recomputed from the config rather than reusing the
            // validated list. Trial offerings come first, and a follow-up offering is then put in
            // front, which matches the validation order.
            List mappedVisible = ProductOfferingMapper.toProductOfferings(visibleProducts2, skus);
            List availableProducts2 = TrialProductsKt.getAvailableProducts(PromotionsKt.getTrialProducts(subscriptionType3));
            List mappedTrial = ProductOfferingMapper.toProductOfferings(availableProducts2, skus);
            model.setOfferings(CollectionsKt.plus((Collection) mappedTrial, (Iterable) mappedVisible));
            FollowupOffer followupOffer2;
            Product.Subscription followupProduct2;
            if (subscriptionType3 instanceof SubscriptionType.Standard && (followupOffer2 = ((SubscriptionType.Standard) subscriptionType3).getFollowupOffer()) != null) {
                followupProduct2 = followupOffer2.getProduct();
            } else {
                followupProduct2 = null;
            }
            if (followupProduct2 != null) {
                Collection offerings = (Collection) model.getOfferings();
                List followupProductListConfig = CollectionsKt.listOf(followupProduct2);
                model.setOfferings(CollectionsKt.plus((Collection) ProductOfferingMapper.toProductOfferings(followupProductListConfig, skus), (Iterable) offerings));
            }
            // A compare-and-set retry loop: if another writer changes state between the read and
            // the swap, the loop re-reads and rebuilds. hasTrial, true when any trial offering has
            // trial > 0, goes into SubscriptionUiState.copy.
            while (true) {
                Object value = state.getValue();
                SubscriptionUiState subscriptionUiState = (SubscriptionUiState) value;
                boolean hasTrial = false;
                for (Object offering : mappedTrial) {
                    if (((SubscriptionViewModel.ProductOffering) offering).getTrial() > 0) {
                        hasTrial = true;
                        break;
                    }
                }
                if (state.compareAndSet(value,
                        SubscriptionUiState.copy(subscriptionUiState, false, null, null, null, null, null, null, hasTrial, false, false, false, false, false, 16126))) {
                    // Runs once, after a successful swap, with the trial toggle read fresh from
                    // state.
                    model.updateOffers(((SubscriptionUiState) state.getValue()).isTrialToggleChecked);
                    break;
                }
            }
        }
        // Runs after both the error and the success branch.
        if (!this.isResumed) {
            String placement = owner.getConfig().getPlacement();
            long elapsed = ScreenInfoKt.currentTime() - this.startTime;
            LogParam placementParam = new LogParam("placement", placement);
            LogParam timeParam = new LogParam("time", Long.valueOf(elapsed), null);
            String timeRange = LoadTimeRange.of(elapsed);
            LogParam[] params = {placementParam, timeParam, new LogParam("timeRange", timeRange, null)};
            analytics.logEvent(new AnalyticsEvent("SubscriptionPlanUpdateEmpty", params));
        }
    }

    @Override
    public void onPurchaseFinished(String message, int code, boolean silent) {
        // The integer code is turned into a PurchaseError, and silent is passed through unchanged.
        this.owner.getViewModel().onPurchaseError(message, PurchaseError.fromCode(code), silent);
    }
}
