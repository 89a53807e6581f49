/*
 * Shows a purchase offer screen driven entirely by a PurchaseConfig read from the launching
 * intent. PurchaseContract puts that config into the intent, falling back to the application's
 * provider, and turns the result back into a Boolean. onCreate sets night mode, theme and
 * orientation before super.onCreate, then wires the buttons, sizes the image from the window
 * metrics and builds the feature list. It shows that list as inflated rows in landscape or through
 * an adapter otherwise, then subscribes to PurchaseDispatcher and logs the open. finish always
 * reports RESULT_OK, carrying whatever value purchased holds at that moment.
 */
package com.zenrolio.foundation.android.userinteraction.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.updateLayoutParams
import app.screen.AspectRatio
import app.screen.WindowSize
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.ApplicationBase
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityPurchaseBinding
import errors.ErrorUtils
import haptics.ScreenEventLogger
import unnamed.AnalyticsEvent
import unnamed.BaseLocaleActivity
import unnamed.InsetsListener
import unnamed.LogParam
import unnamed.Logger
import unnamed.PurchaseDispatcher
import unnamed.applyWindowInsets
import ui.purchase.PurchaseClickListener
import ui.purchase.PurchaseFeature
import ui.purchase.PurchaseFeatureAdapter
import ui.purchase.PurchaseListener
import java.util.Calendar

 class PurchaseActivity :
    BaseLocaleActivity(R.layout.activity_purchase) {

    // Binds to the first child of the content view
    internal val binding: ActivityPurchaseBinding by viewBinding(ActivityPurchaseBinding::bind) { _: Activity ->
        ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)
    }

    /**
     * This throws IllegalStateException if the extra is missing. onCreate and finish both read it,
     * so either fails without a config. NONE is fine because it is only read from activity
     * callbacks.
     */
    internal val config by lazy(LazyThreadSafetyMode.NONE) {
        val userConfig = intent.getParcelableExtra<PurchaseConfig>(KEY_CONFIG)
            ?: error("PurchaseConfig must not be null")

        userConfig
    }

    internal val consentHelper = ScreenEventLogger()
    /**
     * Internal and mutable; finish copies its current value into the result intent.
     */
    internal var purchased = false
    private val creationTime = Calendar.getInstance().getTimeInMillis()

    /**
     * Every exit, including back navigation that ends in finish, returns RESULT_OK, so the
     * purchased extra is what tells callers the outcome.
     */
    override fun finish() {
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_PURCHASED, purchased)
        resultIntent.putExtra(EXTRA_PLACEMENT, config.placement)
        setResult(Activity.RESULT_OK, resultIntent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null isDarkTheme leaves the night mode unchanged. These calls come before
        // super.onCreate so the theme is in place before the layout inflates.
        config.isDarkTheme?.let {
            delegate.setLocalNightMode(if (it) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        }
        setTheme(config.theme)
        if (config.forcePortraitOrientation) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        super.onCreate(savedInstanceState)

        consentHelper.configure(
            this,
            config.isVibrationEnabled,
            config.isSoundEnabled
        )

        applyWindowInsets(binding.closeButtonContainer, InsetsListener(6))

        // Both buttons use the same listener type and differ only in the second argument.
        binding.closeButton.setOnClickListener(
            PurchaseClickListener(
                this,
                0
            )
        )

        binding.purchaseButton.setOnClickListener(
            PurchaseClickListener(
                this,
                1
            )
        )

        val windowSize = WindowSize.of(this)
        val ratio = windowSize.aspectRatio

        // Below 600dp wide, the image's height share grows with the aspect ratio. For example, a
        // 400dp-wide window whose ratio is at least MEDIUM but below TALL gets 25% of the parent
        // height; wider windows always get 33%.
        if (windowSize.density.widthDp < 600) {
            binding.image.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintPercentHeight = when {
                    ratio >= AspectRatio.TALL -> 0.30f
                    ratio >= AspectRatio.MEDIUM -> 0.25f
                    else -> 0.20f
                }
            }
        } else {
            binding.image.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintPercentHeight = 0.33f
            }
        }

        // listOfNotNull drops only the middle entry, so the list holds two or three features.
        val purchaseFeatures = listOfNotNull(
            PurchaseFeature(
                getString(R.string.purchase_no_ads),
                getString(R.string.purchase_no_ads_summary)
            ),

            PurchaseFeature(
                config.featureTitle,
                config.featureSummary,
            ).takeIf {
                // The config feature is kept if either text is non-blank, so a blank title with a
                // summary still shows.
                !config.featureTitle.isBlank() || !config.featureSummary.isBlank()
            },

            PurchaseFeature(
                getString(R.string.purchase_support_us),
                config.supportSummary.takeIf { !(it.isBlank()) }
                    ?: getString(R.string.purchase_support_us_summary, getString(config.appName))
            )
        )

        // Each orientation inflates a layout holding only one of these containers, so both
        // bindings are nullable and a missing container means the features are skipped.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val layoutInflater = LayoutInflater.from(this)
            val landMainContent = binding.landMainContent
            if (landMainContent != null) {
                for (feature in purchaseFeatures) {
                    // Rows are inflated with attachToRoot false so they get the parent's layout
                    // params, then added by hand.
                    val inflate = layoutInflater.inflate(
                        R.layout.item_purchase_feature,
                        landMainContent,
                        false
                    )
                    // These throw if the item layout lacks the title or summary id.
                    inflate.findViewById<TextView>(R.id.title)!!.text = feature.title
                    inflate.findViewById<TextView>(R.id.summary)!!.text = feature.summary
                    landMainContent.addView(inflate)
                }
            }
        } else {
            val recyclerView = binding.features
            if (recyclerView != null) {
                recyclerView.adapter = PurchaseFeatureAdapter(purchaseFeatures)
            }
        }

        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            applyWindowInsets(binding.root, InsetsListener(7))
        }

        // The listener is given the activity itself.
        PurchaseDispatcher.Companion.getInstance().subscribe(this, PurchaseListener(this))
        Logger.INSTANCE.logEvent(AnalyticsEvent("PurchaseOpen", LogParam("placement", config.placement)))
    }

    /**
     * Launches the screen with an optional config and yields true only when the activity reported
     * a purchase.
     */
    class PurchaseContract : ActivityResultContract<PurchaseConfig?, Boolean>() {

        override fun createIntent(context: Context, input: PurchaseConfig?): Intent {
            // Falls back to the application's config provider when no config is given
            val config = runCatching {
                input ?: (ApplicationBase.getInstance() as PurchaseConfigProvider).getPurchaseConfig()
            }.getOrElse {
                ErrorUtils.throwMissingInterface(PurchaseConfigProvider::class.java)
            }

            return Intent(context, PurchaseActivity::class.java)
                .putExtra(KEY_CONFIG, config)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            val result = resultCode == Activity.RESULT_OK
            // A non-OK code, a null intent or a missing extra all give false. For example, closing
            // with purchased still false returns RESULT_OK with false.
            if (intent == null || !result) {
                return false
            }
            return intent.getBooleanExtra(EXTRA_PURCHASED, false)
        }
    }

    companion object {
        const val EXTRA_PURCHASED =
            "com.zenrolio.foundation.android.userinteraction.EXTRA_PURCHASED"
        /**
         * finish writes this extra, but parseResult never reads it.
         */
        const val EXTRA_PLACEMENT =
            "com.zenrolio.foundation.android.userinteraction.EXTRA_PLACEMENT"
        /**
         * createIntent writes this key and config reads it back.
         */
        private const val KEY_CONFIG = "KEY_CONFIG"
    }
}
