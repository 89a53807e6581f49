package unnamed;

import com.zenrolio.foundation.android.userinteraction.subscription.model.FeaturesConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductsConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

import kotlin.NoWhenBranchMatchedException;

public abstract class SubscriptionLabels {
    /**
     * Returns "" when the type is not a FeaturesProvider, or when it has no features
     * config or no layout style. Only mapped values 1 and 2 give a label; any other value reaches
     * NoWhenBranchMatchedException.
     */
    public static String getFeaturesStyle(SubscriptionType subscriptionType) {
        FeaturesProvider featuresSubscriptionType = subscriptionType instanceof FeaturesProvider ? (FeaturesProvider) subscriptionType : null;
        FeaturesConfig featuresConfig;
        LayoutStyle layoutStyle;
        if (featuresSubscriptionType != null && (featuresConfig = featuresSubscriptionType.getFeaturesConfig()) != null) {
            layoutStyle = featuresConfig.getLayoutStyle();
        } else {
            layoutStyle = null;
        }
        // -1 marks a missing layout style
        int i = layoutStyle == null ? -1 : layoutStyle.ordinal() + 1;
        if (i == -1) {
            return "";
        }
        if (i == 1) {
            return "list";
        }
        if (i == 2) {
            return "carousel";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * subscriptionType must be non-null. Unlike getFeaturesStyle, a missing style and an unmatched
     * style both give "".
     */
    public static String getProductsLayoutStyle(SubscriptionType subscriptionType) {
        ProductsConfig productsConfig = subscriptionType.getProductsConfig();
        // No products config of this version names a layout style, so the label stays "".
        LayoutStyle layoutStyle = null;
        int i = layoutStyle == null ? -1 : layoutStyle.ordinal() + 1;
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
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the text "true" or "false", not a boolean. It gives "false" when the config has no
     * trial products.
     */
    public static String hasTrialProducts(SubscriptionType subscriptionType) {
        ProductsConfig productsConfig = subscriptionType.getProductsConfig();
        ProductsConfig trialProductsConfig = productsConfig;
        return (trialProductsConfig != null ? trialProductsConfig.getTrialProducts() : null) == null ? "false" : "true";
    }
}
