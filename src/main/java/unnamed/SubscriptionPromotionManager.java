/*
 * Decides which subscription screen to open and builds its configuration. showSubscription returns
 * false for pro users. Otherwise it opens the stored Black Friday config when a promo is active,
 * or a standard config from createSubscriptionConfig. When the stored
 * 'subscription_promotion_displayed' flag is set, the constructor configures the shared PromoUtils
 * state, collects Open events from the event bus for the life of the process, adds a process
 * lifecycle observer and calls the promo notification scheduler. Themes, backgrounds, titles and
 * styles all follow the theme brand ordinal or the brandProvider ordinal.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsActivity;
import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsConfig;
import com.zenrolio.foundation.android.userinteraction.discounts.internal.PromoNotificationScheduler;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity;
import com.zenrolio.foundation.android.userinteraction.subscription.model.AppImage;
import com.zenrolio.foundation.android.userinteraction.subscription.model.DefaultTitleProvider;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Dimension;
import com.zenrolio.foundation.android.userinteraction.subscription.model.DiscountBlockConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Features;
import com.zenrolio.foundation.android.userinteraction.subscription.model.FeaturesConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Products;
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductsConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotions;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.color.MaterialColors;
import com.zenrolio.android.ktx.lifecycle.LifecycleExt$doOnStart$$inlined$addObserver$1;

import app.purchase.ProductIds;
import edition.AppEdition;
import mode.CalculatorModeSettings;
import promo.SubscriptionBehavior;
import promotion.PreferencesSubscriptionPromotionSettings;
import subscription.SubscriptionPlacement;
import subscription.SubscriptionPromotionSettings;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SubscriptionPromotionManager implements SubscriptionBehavior {
    /**
     * Read as a PurchaseState in showSubscription, both to skip pro users and to call checkActive.
     */
    public final PurchaseState settings;
    public final ThemeManager themeManager;
    public final CalculatorModeSettings brandProvider;
    /**
     * Set once this instance has configured the promo. The flag is per instance; a second
     * configuration of the global PromoUtils is stopped there by an IllegalStateException instead.
     */
    public boolean promoShown;

    public SubscriptionPromotionManager(Context context, PurchaseState settings, ThemeManager themeManager, SubscriptionPromotionSettings storeProvider, CalculatorModeSettings brandProvider) {
        // Each getClass call is a null check: a null argument throws NullPointerException here,
        // before any field is assigned.
        context.getClass();
        settings.getClass();
        themeManager.getClass();
        storeProvider.getClass();
        brandProvider.getClass();
        this.settings = settings;
        this.themeManager = themeManager;
        this.brandProvider = brandProvider;
        if (promoShown) {
            return;
        }
        // Promo setup runs only when this preference is already true; a missing key reads as false
        // and skips everything below.
        if (((PreferencesSubscriptionPromotionSettings) storeProvider).getPreferences().getBoolean("subscription_promotion_displayed", false)) {
            promoShown = true;
            // The product list is ProductIds.ALL followed by ProductIds.PRIMARY in a new list,
            // with duplicates kept.
            List products = CollectionsKt.plus((Collection) ProductIds.ALL, (Iterable) ProductIds.PRIMARY);
            // This TaskContinuation, kind 4 with this manager and the context, becomes
            // PromoUtils.promoState; showSubscription later asks it for the Black Friday config.
            TaskContinuation onPromo = new TaskContinuation(4, this, context);
            // PromoUtils is process-wide, so configuring it a second time in the same process
            // throws IllegalStateException with this message.
            if (PromoUtils.enabled) {
                Intrinsics.throwIllegalState("BlackFridaySales already configured");
                throw null;
            }
            PromoUtils.enabled = true;
            // No promo windows are registered, because the added collection is empty.
            PromoUtils.promoWindows.addAll(EmptyList.INSTANCE);
            PromoUtils.products = products;
            PromoUtils.promoState = onPromo;
            // Only bus events that are instances of Open pass, and promoAction runs with the
            // context for each one.
            CollectorWrapper collector = new CollectorWrapper(FlowKt.filterIsInstance(EventBus.events.getStream(), JvmClassMappingKt.getKotlinClass(Open.class)));
            PromoActionCoroutine promoAction = new PromoActionCoroutine(context, null, 2);
            Flow flow = FlowKt.onEach(collector, promoAction);
            LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
            // Collection is bound to the process lifecycle scope rather than to any activity, so
            // it keeps running while activities come and go.
            FlowKt.launchIn(flow, LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            // CurrencyItemAction kind 1, holding the context and the same product list, is wrapped
            // in an observer on the process lifecycle.
            CurrencyItemAction action = new CurrencyItemAction(1, context, products);
            lifecycle.getClass();
            lifecycle.addObserver(new LifecycleExt$doOnStart$$inlined$addObserver$1(action));
            PromoNotificationScheduler.AlarmHelper.showNotificationStatus(context);
        }
    }

    /**
     * The theme is picked from the theme's brand, which has three cases. The background comes from
     * brandProvider, which has only two. Any other ordinal throws NoWhenBranchMatchedException.
     */
    public final SubscriptionConfig createSubscriptionConfig(Context context, String placement, boolean isOnboarding, boolean isPromo) {
        int theme;
        // Onboarding picks the Promotion variant of each brand's subscription theme and other
        // placements take the plain variant; ordinals 0, 1 and 2 map to Classic, Modern and
        // AICalc.
        if (isOnboarding) {
            int ordinal = themeManager.getTheme().brand.ordinal();
            if (ordinal == 0) {
                theme = R.style.Theme_Subscription_CalcPlus_Classic_Promotion;
            } else if (ordinal == 1) {
                theme = R.style.Theme_Subscription_CalcPlus_Modern_Promotion;
            } else if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            } else {
                theme = R.style.Theme_Subscription_CalcPlus_AICalc_Promotion;
            }
        } else {
            int ordinal2 = themeManager.getTheme().brand.ordinal();
            if (ordinal2 == 0) {
                theme = R.style.Theme_Subscription_CalcPlus_Classic;
            } else if (ordinal2 == 1) {
                theme = R.style.Theme_Subscription_CalcPlus_Modern;
            } else if (ordinal2 != 2) {
                throw new NoWhenBranchMatchedException();
            } else {
                theme = R.style.Theme_Subscription_CalcPlus_AICalc;
            }
        }
        // The themed context is used only to resolve the two expiry colours in the promo branch.
        ContextThemeWrapper wrapped = new ContextThemeWrapper(context, theme);
        DefaultTitleProvider title = new DefaultTitleProvider(R.string.app_name_cp_long, AppEdition.PRO);
        Resources res = context.getResources();
        res.getClass();
        List features = PromotionFeaturesFactory.buildFeatures(res, Collections.emptySet());
        Features.Static staticFeatures = new Features.Static(features);
        FeaturesConfig featureConfig = new FeaturesConfig(staticFeatures, null);
        SubscriptionType type;
        // The standard branch offers the regular monthly, annual and lifetime products, with a
        // calculated discount on the monthly one. The promo branch offers the discounted products
        // under a countdown block.
        if (!isPromo) {
            Integer backgroundResId;
            int ordinal3 = brandProvider.getBrand().ordinal();
            if (ordinal3 == 0) {
                backgroundResId = R.drawable.subscription_background_cp;
            } else if (ordinal3 == 1) {
                backgroundResId = R.drawable.subscription_background_ac;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            Dimension.WrapContent wrapContent = Dimension.WrapContent.INSTANCE;
            AppImage image = new AppImage(R.drawable.subscription_foreground, wrapContent, wrapContent);
            Products products = Products.Companion.of(ProductIds.MONTHLY, ProductIds.ANNUAL, ProductIds.LIFETIME);
            ProductsConfig.Standard productsConfig = new ProductsConfig.Standard(products, null, null, ProductPeriod.SECOND, false, false, false, false);
            Promotions promotions = new Promotions(null, new Promotion.Discount.Calculated(ProductIds.MONTHLY), null);
            type = new SubscriptionType.Standard(title, image, null, backgroundResId, productsConfig, promotions, featureConfig, null, null, null, true, null, true);
        } else {
            CalendarDateTime now;
            // The countdown end comes from the active promo's getLightTheme() value when there is
            // one, otherwise from the current moment.
            SymbolSource bfs = PromoUtils.findActivePromo();
            if (bfs != null) {
                now = bfs.getLightTheme();
            } else {
                CalendarDateTime.factory.getClass();
                now = CalendarDateTime.factory.now();
            }
            // Date reads this long as milliseconds since the epoch.
            long endDate = now.getTime();
            Date endDate2 = new Date(endDate);
            String string = context.getString(R.string.black_friday_full_pro_title);
            string.getClass();
            // keep the fire emoji on the same line as the last word
            string = string.replace(" \ud83d\udd25", "\u00a0\ud83d\udd25");
            // If the theme does not resolve an attribute, 0 is used as its colour, and 0 is fully
            // transparent.
            int expiryTextColor = MaterialColors.getColor(wrapped, R.attr.expiryTextColor, 0);
            int expiryBackgroundColor = MaterialColors.getColor(wrapped, R.attr.expiryBackgroundColor, 0);
            DiscountBlockConfig.Advanced discountBlockConfig = new DiscountBlockConfig.Advanced(30, endDate2, R.drawable.bg_black_friday, 0f, string, expiryTextColor, expiryBackgroundColor);
            Products discountProducts = Products.Companion.of(ProductIds.MONTHLY_DISCOUNT, ProductIds.ANNUAL_DISCOUNT, ProductIds.LIFETIME_DISCOUNT);
            ProductsConfig.Discount productsConfig2 = new ProductsConfig.Discount(discountProducts, null, null, ProductPeriod.SECOND, false, false, false, false);
            Promotions promotions = new Promotions(null, new Promotion.Discount.Calculated(ProductIds.MONTHLY_DISCOUNT), null);
            type = new SubscriptionType.Discount(title, discountBlockConfig, productsConfig2, promotions, featureConfig, null, null, true, null, true);
        }

        // Both branches end here: the placement and the chosen type go into the builder, the same
        // theme chosen above is applied, and portrait orientation is not forced.
        SubscriptionConfig.Builder builder = new SubscriptionConfig.Builder(placement, type);
        builder.setTheme(theme);
        builder.disableForcePortrait();
        return builder.build();
    }

    /**
     * The title and description follow brandProvider, which has two cases. The style follows the
     * theme brand, which has three. Any other ordinal throws NoWhenBranchMatchedException.
     */
    public final void showCongratulations(Activity activity) {
        CongratulationsConfig.Builder builder = new CongratulationsConfig.Builder();
        CalculatorModeSettings brandProvider = this.brandProvider;
        int ordinal = brandProvider.getBrand().ordinal();
        int titleId;
        if (ordinal == 0) {
            titleId = R.string.congratulations_pro_title;
        } else if (ordinal == 1) {
            titleId = R.string.ac_congratulations_pro_title;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        builder.setTitleResId(titleId);
        int ordinal1 = brandProvider.getBrand().ordinal();
        int descriptionId;
        if (ordinal1 == 0) {
            descriptionId = R.string.congratulations_pro_description;
        } else if (ordinal1 == 1) {
            descriptionId = R.string.ac_congratulations_pro_description;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        builder.setDescriptionResId(descriptionId);
        int ordinal2 = themeManager.getTheme().brand.ordinal();
        int styleId;
        if (ordinal2 == 0) {
            styleId = R.style.Theme_Congratulations_CalcPlus_Classic;
        } else if (ordinal2 == 1) {
            styleId = R.style.Theme_Congratulations_CalcPlus_Modern;
        } else if (ordinal2 != 2) {
            throw new NoWhenBranchMatchedException();
        } else {
            styleId = R.style.Theme_Congratulations_CalcPlus_AICalc;
        }
        builder.setStyleResId(styleId);
        // Confetti follows the global MiscUtils.congratulationsOption value read at the moment of
        // the call.
        builder.setConfettiEnabled(MiscUtils.congratulationsOption);
        CongratulationsConfig config = builder.build();
        // The screen is started from the given activity with the built config.
        CongratulationsActivity.Companion.start(activity, config);
    }

    @Override
    public final boolean showSubscription(Activity activity, String placement) {
        // Null checks again: a null activity or placement throws NullPointerException before any
        // decision is made.
        activity.getClass();
        placement.getClass();
        PurchaseState purchaseState = (PurchaseState) settings;
        // Pro users never get a screen, and false tells the caller that nothing was opened.
        if (purchaseState.isPro()) {
            return false;
        }
        // An active promo relies on the constructor's PromoUtils setup; without that setup,
        // throwIllegalState raises IllegalStateException.
        if (PromoUtils.isPromoActive()) {
            if (!PromoUtils.enabled) {
                Intrinsics.throwIllegalState("BlackFridaySales is not configured!");
                return false;
            }
            TaskContinuation promoState = PromoUtils.promoState;
            SubscriptionConfig config = promoState != null ? promoState.getBlackFridayConfig() : null;
            // This throws NullPointerException when no promo state was stored or when it returned
            // no config.
            config.getClass();
            // withPlacement gives a config that carries this call's placement, so one stored promo
            // config serves every placement.
            SubscriptionConfig config1 = SubscriptionConfig.withPlacement(config, placement);
            SubscriptionActivity.Companion.start(activity, config1);
        } else {
            // Onboarding is recognised only by exact equality with the ONBOARDING key, and it
            // switches the theme to the Promotion variant.
            boolean isOnboarding = placement.equals(SubscriptionPlacement.ONBOARDING.getKey());
            purchaseState.checkActive();
            SubscriptionConfig config2 = createSubscriptionConfig(activity, placement, isOnboarding, false);
            SubscriptionActivity.Companion.start(activity, config2);
        }
        // True means that a subscription screen was started by one of the two branches.
        return true;
    }
}
