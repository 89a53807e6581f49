/*
 * Receives billing callbacks for a SubscriptionActivity and drives its screen from them. When
 * product details arrive, it checks that the configured monthly, yearly and forever products are
 * all present and logs a ready event. It then collects their prices, plus discount prices when
 * configured, into the activity's lists, computes the yearly saving percentage and hands these on
 * in a bundle. If any of the three is missing, it reports an exception and falls into onError. A
 * completed purchase logs a completion event, marks the activity as purchased and finishes it,
 * while connection and query errors log an open-error event and either show a toast or call the
 * activity's connection-error handler.
 */
package com.zenrolio.foundation.android.userinteraction.subscription;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.x0_2;

import app.analytics.AnalyticsSink;
import app.analytics.EventParameter;
import app.analytics.RedistributionEvent;

import billing.BillingErrorCode;
import billing.BillingItem;
import billing.PurchaseListener;
import billing.SkuInfo;

import bundle.BundleUtils;

import checks.Checks;
import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Subscriptions;

import config.SubscriptionType;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.logging.LogFacade;

import math.MathUtils;

import support.SubscriptionActivityCompanion;
import support.ToastRunnable;

import tuple.KeyValue;

public final class SubscriptionFlowListener implements PurchaseListener {
    /**
     * The activity whose config, view binding and fields every callback reads and writes; it is
     * set once in the constructor and never replaced.
     */
    public final SubscriptionActivity activity;

    public SubscriptionFlowListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    /**
     * Expects a list of SkuInfo objects, and each lookup below is a linear first-match scan by
     * productId, so with duplicate ids the earliest entry wins. The progress views are hidden
     * before validation so they disappear on both the success and the failure path.
     */
    @Override
    public final void onProductDetailsLoaded(List list) {
        SubscriptionActivityCompanion companion = SubscriptionActivity.Companion;
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.getBinding6().progressView.setVisibility(8);
        subscriptionActivity.getBinding6().progressBar.setVisibility(8);
        // The monthly, yearly and forever products must all be available
        boolean skusValid = false;
        Object monthlySku = null;
        for (Object item : list) {
            if (Intrinsics.areEqual(((SkuInfo) item).productId, subscriptionActivity.getConfig().subscriptions.monthly.sku)) {
                monthlySku = item;
                break;
            }
        }
        // The nested checks stop at the first product that is not found, so skusValid becomes true
        // only when all three configured ids are present in the list.
        if (monthlySku != null) {
            Object yearlySku = null;
            for (Object item : list) {
                if (Intrinsics.areEqual(((SkuInfo) item).productId, subscriptionActivity.getConfig().subscriptions.yearly.sku)) {
                    yearlySku = item;
                    break;
                }
            }
            if (yearlySku != null) {
                Object foreverSku = null;
                for (Object item : list) {
                    if (Intrinsics.areEqual(((SkuInfo) item).productId, subscriptionActivity.getConfig().subscriptions.forever.sku)) {
                        foreverSku = item;
                        break;
                    }
                }
                if (foreverSku != null) {
                    skusValid = true;
                }
            }
        }
        if (skusValid) {
            // Promotion screens log a separate event carrying only the placement; every other type
            // also sends a type name.
            if (subscriptionActivity.getConfig().type == SubscriptionType.PROMOTION) {
                String placement = subscriptionActivity.getConfig().placement;
                LogFacade.logEvent(new RedistributionEvent("SubscriptionPromotionReadyToPurchase", new EventParameter[]{new EventParameter("placement", placement)}));
            } else {
                String placement = subscriptionActivity.getConfig().placement;
                SubscriptionType type = subscriptionActivity.getConfig().type;
                EventParameter[] parameters = new EventParameter[2];
                parameters[0] = new EventParameter("placement", placement);
                String typeName;
                // Maps the enum ordinal to a fixed event name, so the mapping follows the
                // declaration order of SubscriptionType. An ordinal outside 0 to 6 throws
                // NoWhenBranchMatchedException and aborts the callback before any prices are
                // stored.
                switch (type.ordinal()) {
                    case 0:
                        typeName = "base";
                        break;
                    case 1:
                        typeName = "slider";
                        break;
                    case 2:
                        typeName = "promotion";
                        break;
                    case 3:
                        typeName = "new_features";
                        break;
                    case 4:
                        typeName = "new_features_pricing";
                        break;
                    case 5:
                        typeName = "new_features_trial";
                        break;
                    case 6:
                        typeName = "discounts";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                parameters[1] = new EventParameter("type", typeName);
                LogFacade.logEvent(new RedistributionEvent("SubscriptionReadyToPurchase", parameters));
            }
            // Prices are appended in the fixed order monthly, yearly, forever to the activity's
            // resultCallbacks list, and nothing here clears it first, so a second call appends
            // another three entries. The validation above ensures these three lookups each find a
            // match.
            ArrayList prices = subscriptionActivity.resultCallbacks;
            Object monthlyPriceSku = null;
            for (Object item : list) {
                if (Intrinsics.areEqual(((SkuInfo) item).productId, subscriptionActivity.getConfig().subscriptions.monthly.sku)) {
                    monthlyPriceSku = item;
                    break;
                }
            }
            prices.add(((SkuInfo) monthlyPriceSku).price);
            Object yearlyPriceSku = null;
            for (Object item : list) {
                if (Intrinsics.areEqual(((SkuInfo) item).productId, subscriptionActivity.getConfig().subscriptions.yearly.sku)) {
                    yearlyPriceSku = item;
                    break;
                }
            }
            prices.add(((SkuInfo) yearlyPriceSku).price);
            Object foreverPriceSku = null;
            for (Object item : list) {
                if (Intrinsics.areEqual(((SkuInfo) item).productId, subscriptionActivity.getConfig().subscriptions.forever.sku)) {
                    foreverPriceSku = item;
                    break;
                }
            }
            prices.add(((SkuInfo) foreverPriceSku).price);
            Subscriptions discountSubscriptions = subscriptionActivity.getConfig().discountSubscriptions;
            ArrayList discountPrices = subscriptionActivity.resumeCallbacks;
            // Discount prices go into resumeCallbacks in the same monthly, yearly, forever order
            // only when discountSubscriptions is configured; otherwise that list is passed on as
            // it was.
            if (discountSubscriptions != null) {
                Object discountMonthlySku = null;
                for (Object item : list) {
                    if (Intrinsics.areEqual(((SkuInfo) item).productId, discountSubscriptions.monthly.sku)) {
                        discountMonthlySku = item;
                        break;
                    }
                }
                discountPrices.add(((SkuInfo) discountMonthlySku).price);
                Object discountYearlySku = null;
                for (Object item : list) {
                    if (Intrinsics.areEqual(((SkuInfo) item).productId, discountSubscriptions.yearly.sku)) {
                        discountYearlySku = item;
                        break;
                    }
                }
                discountPrices.add(((SkuInfo) discountYearlySku).price);
                Object discountForeverSku = null;
                for (Object item : list) {
                    if (Intrinsics.areEqual(((SkuInfo) item).productId, discountSubscriptions.forever.sku)) {
                        discountForeverSku = item;
                        break;
                    }
                }
                discountPrices.add(((SkuInfo) discountForeverSku).price);
            }
            Object monthlyItem = null;
            for (Object item : list) {
                if (Intrinsics.areEqual(((SkuInfo) item).productId, subscriptionActivity.getConfig().subscriptions.monthly.sku)) {
                    monthlyItem = item;
                    break;
                }
            }
            SkuInfo monthlyDetails = (SkuInfo) monthlyItem;
            Object yearlyItem = null;
            for (Object item : list) {
                if (Intrinsics.areEqual(((SkuInfo) item).productId, subscriptionActivity.getConfig().subscriptions.yearly.sku)) {
                    yearlyItem = item;
                    break;
                }
            }
            SkuInfo yearlyDetails = (SkuInfo) yearlyItem;
            // Percentage saved by the yearly plan compared to twelve monthly payments
            double monthlyPerYear = monthlyDetails.priceValue * 12.0;
            // Example: monthly 4.99 and yearly 29.99 give monthlyPerYear 59.88 and (59.88 - 29.99)
            // * 100 / 59.88 ≈ 49.9, which MathUtils.roundToInt turns into an int. A yearly price
            // above twelve monthly payments yields a negative value. The result is stored in the
            // activity's selectedPage field and read back below for KEY_DISCOUNT.
            subscriptionActivity.selectedPage = MathUtils.roundToInt((monthlyPerYear - yearlyDetails.priceValue) * 100.0 / monthlyPerYear);
            x0_2 fragmentManager = subscriptionActivity.p();
            // The three results are packed into one bundle under KEY_PRICES, KEY_DISCOUNT_PRICES
            // and KEY_DISCOUNT and passed along with the RC_PRICES_READY string. The method
            // returns right after, so the failure path below runs only when validation failed.
            KeyValue[] results = new KeyValue[3];
            results[0] = new KeyValue("KEY_PRICES", prices);
            results[1] = new KeyValue("KEY_DISCOUNT_PRICES", discountPrices);
            Integer discount = subscriptionActivity.selectedPage;
            results[2] = new KeyValue("KEY_DISCOUNT", discount);
            fragmentManager.Z(BundleUtils.bundleOf(results), "RC_PRICES_READY");
            return;
        }
        // A validation failure is recorded as an IllegalArgumentException through the lazily
        // obtained AnalyticsSink. It is then routed through onError with FailedToConnect, so the
        // screen reacts just as it does to a store connection failure.
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Failed to validate skus");
        Object value = LogFacade.loggerLazy.getValue();
        ((AnalyticsSink) value).logException(illegalArgumentException);
        onError(BillingErrorCode.FailedToConnect);
    }

    /**
     * Logs a completion event naming the product returned by Checks.getProductName, then ends the
     * screen.
     */
    @Override
    public final void onPurchaseCompleted(BillingItem billingItem) {
        SubscriptionActivityCompanion companion = SubscriptionActivity.Companion;
        SubscriptionActivity subscriptionActivity = this.activity;
        // Promotion purchases log SubscriptionPromotionComplete with product and placement; other
        // types log SubscriptionComplete with the type name added as a third parameter.
        if (subscriptionActivity.getConfig().type == SubscriptionType.PROMOTION) {
            String productName = Checks.getProductName(billingItem, subscriptionActivity.getConfig());
            String placement = subscriptionActivity.getConfig().placement;
            LogFacade.logEvent(new RedistributionEvent("SubscriptionPromotionComplete", new EventParameter[]{new EventParameter("product", productName), new EventParameter("placement", placement)}));
        } else {
            String productName = Checks.getProductName(billingItem, subscriptionActivity.getConfig());
            String placement = subscriptionActivity.getConfig().placement;
            SubscriptionType type = subscriptionActivity.getConfig().type;
            EventParameter[] parameters = new EventParameter[3];
            parameters[0] = new EventParameter("product", productName);
            parameters[1] = new EventParameter("placement", placement);
            String typeName;
            // Uses the same ordinal-to-name mapping as onProductDetailsLoaded and onError, so
            // reordering the enum changes the logged names in all three places.
            switch (type.ordinal()) {
                case 0:
                    typeName = "base";
                    break;
                case 1:
                    typeName = "slider";
                    break;
                case 2:
                    typeName = "promotion";
                    break;
                case 3:
                    typeName = "new_features";
                    break;
                case 4:
                    typeName = "new_features_pricing";
                    break;
                case 5:
                    typeName = "new_features_trial";
                    break;
                case 6:
                    typeName = "discounts";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            parameters[2] = new EventParameter("type", typeName);
            LogFacade.logEvent(new RedistributionEvent("SubscriptionComplete", parameters));
        }
        // The purchased flag is set before finish() so it is already true while the activity is
        // finishing.
        subscriptionActivity.purchased = true;
        subscriptionActivity.finish();
    }

    /**
     * Hides the progress indicators for every error code, but only FailedToConnect and
     * FailedToQuery lead to logging and user feedback; any other code leaves the screen otherwise
     * unchanged.
     */
    @Override
    public final void onError(BillingErrorCode billingErrorCode) {
        SubscriptionActivityCompanion companion = SubscriptionActivity.Companion;
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.getBinding6().progressView.setVisibility(8);
        subscriptionActivity.getBinding6().progressBar.setVisibility(8);
        if ((billingErrorCode == BillingErrorCode.FailedToConnect || billingErrorCode == BillingErrorCode.FailedToQuery)) {
            if (subscriptionActivity.getConfig().type == SubscriptionType.PROMOTION) {
                String placement = subscriptionActivity.getConfig().placement;
                LogFacade.logEvent(new RedistributionEvent("SubscriptionPromotionOpenError", new EventParameter[]{new EventParameter("placement", placement)}));
                int messageResId = R.string.localization_upgrade_error_cannot_connect_to_store;
                ApplicationDelegateBase application = ApplicationDelegateBase.getInstance();
                // The toast is posted to a Handler on the main looper so it is shown on the main
                // thread whichever thread delivered the error. On promotion screens this toast is
                // the only feedback, and handleConnectionError is not called.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(application, messageResId, 0));
            } else {
                String placement = subscriptionActivity.getConfig().placement;
                SubscriptionType type = subscriptionActivity.getConfig().type;
                EventParameter[] parameters = new EventParameter[2];
                parameters[0] = new EventParameter("placement", placement);
                String typeName;
                switch (type.ordinal()) {
                    case 0:
                        typeName = "base";
                        break;
                    case 1:
                        typeName = "slider";
                        break;
                    case 2:
                        typeName = "promotion";
                        break;
                    case 3:
                        typeName = "new_features";
                        break;
                    case 4:
                        typeName = "new_features_pricing";
                        break;
                    case 5:
                        typeName = "new_features_trial";
                        break;
                    case 6:
                        typeName = "discounts";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                parameters[1] = new EventParameter("type", typeName);
                LogFacade.logEvent(new RedistributionEvent("SubscriptionOpenError", parameters));
                // Non-promotion screens hand the visible response to the activity instead of
                // showing a toast.
                subscriptionActivity.handleConnectionError();
            }
        }
    }

    /**
     * Both remaining callbacks have empty bodies, so unsupported products and purchase-flow errors
     * change nothing on this screen.
     */
    @Override
    public final void onProductsNotSupported() {
    }

    @Override
    public final void onPurchaseFlowError() {
    }
}
