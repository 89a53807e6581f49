package unnamed;

import com.zenrolio.foundation.android.userinteraction.subscription.model.FeaturesConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductsConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

public abstract class SubscriptionLabels {
    /**
     * Returns "" when the type is not a FeaturesSubscriptionType, or when it has no features
     * config or no layout style. Only mapped values 1 and 2 give a label; any other value reaches
     * noBranchMatched.
     */
    public static String getFeaturesStyle(SubscriptionType subscriptionType) {
        FeaturesSubscriptionType featuresSubscriptionType = subscriptionType instanceof FeaturesSubscriptionType ? (FeaturesSubscriptionType) subscriptionType : null;
        FeaturesConfig featuresConfig;
        LayoutStyle layoutStyle;
        if (featuresSubscriptionType != null && (featuresConfig = featuresSubscriptionType.getFeaturesConfig()) != null) {
            layoutStyle = featuresConfig.layoutStyle;
        } else {
            layoutStyle = null;
        }
        // -1 marks a missing layout style
        int i = layoutStyle == null ? -1 : LayoutStyleSwitchMap.$SwitchMap$unnamed$LayoutStyle[layoutStyle.ordinal()];
        if (i == -1) {
            return "";
        }
        if (i == 1) {
            return "list";
        }
        if (i == 2) {
            return "carousel";
        }
        WhenChecks.noBranchMatched();
        return null;
    }

    /**
     * subscriptionType must be non-null. Unlike getFeaturesStyle, a missing style and an unmatched
     * style both give "".
     */
    public static String getProductsLayoutStyle(SubscriptionType subscriptionType) {
        ProductsConfig productsConfig = subscriptionType.getProductsConfig();
        LayoutProductsConfig layoutProductsConfig = productsConfig instanceof LayoutProductsConfig ? (LayoutProductsConfig) productsConfig : null;
        LayoutStyle layoutStyle = layoutProductsConfig != null ? layoutProductsConfig.getLayoutStyle() : null;
        int i = layoutStyle == null ? -1 : LayoutStyleSwitchMap.$SwitchMap$unnamed$LayoutStyle[layoutStyle.ordinal()];
        if (i == 1) {
            return "price_list";
        }
        if (i == 2) {
            return "price_tiles";
        }
        return "";
    }

    /**
     * The instanceof checks are all false for null, so a null promotion falls through to "no".
     */
    public static String getPromotionTag(Promotion promotion) {
        if (promotion instanceof Promotion.BestOffer) {
            return "best_offer";
        }
        if (promotion instanceof Promotion.Discount) {
            return "save%";
        }
        if (promotion instanceof Promotion.Popular) {
            return "popular";
        }
        if (promotion == null) {
            return "no";
        }
        WhenChecks.noBranchMatched();
        return null;
    }

    /**
     * Returns the text "true" or "false", not a boolean. It gives "false" when the config is not a
     * TrialProductsConfig or has no trial products.
     */
    public static String hasTrialProducts(SubscriptionType subscriptionType) {
        ProductsConfig productsConfig = subscriptionType.getProductsConfig();
        TrialProductsConfig trialProductsConfig = productsConfig instanceof TrialProductsConfig ? (TrialProductsConfig) productsConfig : null;
        return (trialProductsConfig != null ? trialProductsConfig.getTrialProducts() : null) == null ? "false" : "true";
    }
}
