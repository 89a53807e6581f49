/*
 * Builds paywall and congratulations screen configurations and decides which paywall to show. The
 * calculator mode (CALCPLUS or AICALC) and, for CALCPLUS, whether the saved theme is classic
 * select the styles, feature lists, background and orientation. `showSubscription` is the entry
 * point. It shows nothing once any product has been bought, hands off to `BlackFridaySales` while
 * a sale is available, and otherwise starts `SubscriptionActivity` with a standard configuration.
 * Construction configures `BlackFridaySales` once if a stored preference flag is set.
 */
package com.zenrolio.calculator.resources.decimal.free.subscription

import android.app.Activity
import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import app.daterange.getExpirationTimeForTimer
import app.discounts.BlackFridaySales
import app.marker.CalculatorMode
import app.marker.ThemeMode
import app.purchase.ProductIds
import app.subscription.PreferencesPromotionSettings
import base.ThemePreferences
import callbacks.PromotionCallback
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsActivity
import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsConfig
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity
import com.zenrolio.foundation.android.userinteraction.subscription.model.AppImage
import com.zenrolio.foundation.android.userinteraction.subscription.model.DefaultTitleProvider
import com.zenrolio.foundation.android.userinteraction.subscription.model.Dimension
import com.zenrolio.foundation.android.userinteraction.subscription.model.DiscountBlockConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.Features
import com.zenrolio.foundation.android.userinteraction.subscription.model.FeaturesConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.Products
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductsConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotions
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType
import datetime.DateTime
import edition.AppEdition
import features.DefaultSubtitleProvider
import feedback.SupportBehavior
import modes.DefaultCalculatorMode
import promo.FeatureFactory
import promo.Placement
import promo.PromotionSettings
import promo.SubscriptionBehavior
import promo.SubscriptionFeedbackSettings
import support.DefaultSupportBehavior
import ui.resolveColor
import util.CONFETTI_ENABLED
import util.isClassicTheme
import java.util.Date
import kotlin.time.Duration.Companion.days

class SubscriptionManager(
    private val applicationContext: Context,
    private val supportBehavior: SupportBehavior,
    private val themePreferences: ThemePreferences,
    private val subscriptionFeedbackSettings: SubscriptionFeedbackSettings,
    subscriptionPromotionSettings: PromotionSettings,
    private val calculatorMode: CalculatorMode,
) : SubscriptionBehavior {

    /**
     * Set once the sale has been configured in `init`, so configuration runs at most once per
     * instance.
     */
    private var promotionRequested = false

    init {
        // The promotion settings must be `PreferencesPromotionSettings`, or the cast throws. A
        // missing key reads as false, so the sale is configured only when the flag was stored as
        // true.
        if (!promotionRequested &&
            (subscriptionPromotionSettings as PreferencesPromotionSettings).preferences
                .getBoolean("subscription_promotion_displayed", false)
        ) {
            promotionRequested = true
            // Registers both the subscription and the one-time purchase product ids with the sale,
            // and passes this manager into the callback.
            BlackFridaySales.configure(
                applicationContext,
                listOf(
                    ProductIds.SUBSCRIPTION_ID,
                    ProductIds.PURCHASE_ID
                ),
                PromotionCallback(2, this, applicationContext)
            )
        }
    }

    /**
     * Builds the paywall config from three choices. `isPromotion` picks the promotion variant of
     * the theme, `isDiscount` picks the Discount layout over the Standard one, and the calculator
     * mode picks the rest. For example, CALCPLUS with a classic saved theme, `isPromotion` true
     * and `isDiscount` false yields `Theme_Subscription_CalcPlus_Classic_Promotion` and a Standard
     * type with the `cp` background.
     */
    fun createSubscriptionConfig(
        context: Context,
        placementName: String,
        isPromotion: Boolean,
        isDiscount: Boolean,
    ): SubscriptionConfig {
        // Requires the concrete `DefaultCalculatorMode` for `findThemeMode`, or the cast throws.
        val modeProvider = calculatorMode as DefaultCalculatorMode

        // This style is used twice: as the wrapper theme for resolving colours, and as the
        // paywall's own theme in the builder.
        val theme = if (isPromotion) {
            when (modeProvider.findThemeMode()) {
                ThemeMode.CALCPLUS -> {
                    if (themePreferences.savedTheme.isClassicTheme) {
                        R.style.Theme_Subscription_CalcPlus_Classic_Promotion
                    } else {
                        R.style.Theme_Subscription_CalcPlus_Modern_Promotion
                    }
                }
                ThemeMode.AICALC -> {
                    R.style.Theme_Subscription_CalcPlus_AICalc_Promotion
                }
            }
        } else {
            when (modeProvider.findThemeMode()) {
                ThemeMode.CALCPLUS -> {
                    if (themePreferences.savedTheme.isClassicTheme) {
                        R.style.Theme_Subscription_CalcPlus_Classic
                    } else {
                        R.style.Theme_Subscription_CalcPlus_Modern
                    }
                }
                ThemeMode.AICALC -> {
                    R.style.Theme_Subscription_CalcPlus_AICalc
                }
            }
        }

        // Lets the expiry text and background colour attributes in the discount block resolve
        // against the chosen paywall style instead of the caller's theme.
        val themedContext = ContextThemeWrapper(context, theme)
        val titleProvider = DefaultTitleProvider(
            appNameResId = R.string.app_name_cp_long,
            appEdition = AppEdition.PRO
        )

        // Both modes read icons, titles and content descriptions from parallel resource arrays,
        // but only CALCPLUS passes a subtitle provider.
        val features = when (modeProvider.findThemeMode()) {
            ThemeMode.CALCPLUS ->
                FeatureFactory.createFeatures(
                    resources = context.resources,
                    featureIconsResId = R.array.promotion_icons_features_pro,
                    featureTitlesResId = R.array.promotion_titles_features_pro,
                    featureContentDescriptionsResId = R.array.promotion_subtitles_features_pro,
                    subtitleProviders = setOf(DefaultSubtitleProvider())
                )
            ThemeMode.AICALC ->
                FeatureFactory.createFeatures(
                    resources = context.resources,
                    featureIconsResId = R.array.promotion_icons_features_aicalc,
                    featureTitlesResId = R.array.promotion_titles_features_aicalc,
                    featureContentDescriptionsResId = R.array.promotion_subtitles_features_aicalc
                )
        }

        val featuresConfig = FeaturesConfig(Features.Static(features))

        // The Standard paywall shows the foreground image at wrap-content size over a
        // mode-specific background, with the monthly, annual and lifetime plans.
        val type = if (!isDiscount) {
            val background = when (modeProvider.findThemeMode()) {
                ThemeMode.CALCPLUS -> R.drawable.subscription_background_cp
                ThemeMode.AICALC -> R.drawable.subscription_background_ac
            }

            // The promotion is calculated against the regular monthly product, and `showAllPlans`
            // is false in both branches.
            SubscriptionType.Standard(
                titleProvider,
                AppImage(
                    drawableResId = R.drawable.subscription_foreground,
                    width = Dimension.WrapContent,
                    height = Dimension.WrapContent
                ),
                null,
                background,
                productsConfig = ProductsConfig.Standard(
                    products = Products.of(
                        monthly = ProductIds.MONTHLY,
                        annual = ProductIds.ANNUAL,
                        lifetime = ProductIds.LIFETIME
                    ),
                    showAllPlans = false
                ),
                promotions = Promotions(null, Promotion.Discount.Calculated(ProductIds.MONTHLY), null),
                featuresConfig = featuresConfig
            )
        } else {
            // With no current sale, the timer's expiry falls back to the current time, so the
            // countdown starts already at its end.
            val sale = BlackFridaySales.getCurrentSale()
            val expirationTime = sale?.getExpirationTimeForTimer() ?: DateTime.now()

            // The discount block always states 30 percent, regardless of the sale. The close
            // button is hidden, and the calculated promotion uses the discounted monthly product
            // instead of the regular one.
            SubscriptionType.Discount(
                titleProvider = titleProvider,
                discountBlockConfig = DiscountBlockConfig.Advanced(
                    percent = 30,
                    expirationDate = expirationTime.toEpochMillis().let(::Date),
                    backgroundResId = R.drawable.bg_black_friday,
                    // A non-breaking space keeps the emoji on the line of the preceding word
                    text = context.getString(R.string.black_friday_full_pro_title)
                        .replace(" \ud83d\udd25", "\u00a0\ud83d\udd25"),
                    textColor = themedContext.resolveColor(R.attr.expiryTextColor),
                    backgroundColor = themedContext.resolveColor(R.attr.expiryBackgroundColor),
                ),
                productsConfig = ProductsConfig.Discount(
                    products = Products.of(
                        monthly = ProductIds.MONTHLY,
                        annual = ProductIds.ANNUAL,
                        lifetime = ProductIds.LIFETIME
                    ),
                    showAllPlans = false
                ),
                promotions = Promotions(null, Promotion.Discount.Calculated(ProductIds.MONTHLY_DISCOUNT), null),
                featuresConfig = featuresConfig,
                showCloseButton = false
            )
        }

        // Only AICALC forces portrait orientation; CALCPLUS leaves orientation free.
        return SubscriptionConfig.SubscriptionConfigBuilder(placementName, type)
            .setTheme(theme)
            .setForcePortraitOrientation(modeProvider.findThemeMode() == ThemeMode.AICALC)
            .build()
    }

    /**
     * Title and description depend only on the mode, while the style also depends on the classic
     * theme under CALCPLUS, mirroring the theme choice in `createSubscriptionConfig`.
     */
    fun showCongratulations(activity: Activity) {
        val modeProvider = calculatorMode as DefaultCalculatorMode
        val config = with(CongratulationsConfig.Builder()) {
            setTitleResId(
                when (modeProvider.findThemeMode()) {
                    ThemeMode.CALCPLUS -> R.string.congratulations_pro_title
                    ThemeMode.AICALC -> R.string.ac_congratulations_pro_title
                }
            )
            setDescriptionResId(
                when (modeProvider.findThemeMode()) {
                    ThemeMode.CALCPLUS -> R.string.congratulations_pro_description
                    ThemeMode.AICALC -> R.string.ac_congratulations_pro_description
                }
            )
            setStyleResId(
                when (modeProvider.findThemeMode()) {
                    ThemeMode.CALCPLUS -> {
                        if (themePreferences.savedTheme.isClassicTheme) {
                            R.style.Theme_Congratulations_CalcPlus_Classic
                        } else {
                            R.style.Theme_Congratulations_CalcPlus_Modern
                        }
                    }
                    ThemeMode.AICALC -> R.style.Theme_Congratulations_CalcPlus_AICalc
                }
            )

            // Confetti follows a shared constant rather than any per-call setting.
            setConfettiEnabled(CONFETTI_ENABLED)

            build()
        }

        CongratulationsActivity.start(activity, config)
    }

    /**
     * Returns false without showing anything if any product is owned, and true in every other
     * case. With no sale available, the onboarding placement gets the promotion theme and every
     * other placement gets the plain one.
     */
    override fun showSubscription(activity: Activity, placementName: String): Boolean {
        // Requires the concrete `DefaultSupportBehavior`, or the cast throws.
        val behavior = supportBehavior as DefaultSupportBehavior
        if (behavior.hasAnyProductPurchased()) return false

        // During a sale, the sale decides what to show for the placement, and no config is built
        // here.
        if (BlackFridaySales.isAvailable()) {
            BlackFridaySales.showForPlacement(activity, placementName)
        } else {
            val isPromotion = placementName == Placement.ONBOARDING.placementName()
            behavior.shouldShowUpsell()
            val config = createSubscriptionConfig(
                activity,
                placementName,
                isPromotion,
                false
            )
            // `isDiscount` is false on this path, so the activity always receives the Standard
            // paywall type.
            SubscriptionActivity.start(activity, config)
        }
        return true
    }

    companion object {
        val PROMOTION_DELAY = 10.days
    }
}
