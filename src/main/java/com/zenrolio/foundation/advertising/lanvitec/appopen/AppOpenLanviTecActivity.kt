/*
 * Shows a full-screen promotion for another app, built from a config passed as a Parcelable intent
 * extra. The companion's show starts this activity with a fade and stores the dismiss callback in
 * a static field. onCreate reads the config on first use, fills in the promoted app's and the host
 * app's views, sets up the install, continue and remove-ads actions, and logs a show event. Back
 * presses are swallowed, so the screen's own buttons are its exits, and each of them ends in
 * finish, which runs the stored callback once and clears it.
 */
package com.zenrolio.foundation.advertising.lanvitec.appopen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import app.purchase.ProductIds
import app.utils.SdkUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.foundation.advertising.inhouse.appopen.AppOpenLanviTecConfig
import com.zenrolio.foundation.advertising.inhouse.appopen.AppOpenLanviTecEvents
import com.zenrolio.foundation.advertising.inhouse.appopen.databinding.AppOpenLanviTecActivityBinding
import dimensions.DimensionUtils
import kotlin.time.Duration.Companion.milliseconds
import androidx.core.app.ActivityCompat
import unnamed.BaseLocaleActivity
import androidx.core.content.IntentCompat
import unnamed.Logger
import unnamed.PromoIntents
import unnamed.PurchaseDispatcher
import unnamed.SlideAnimation
import unnamed.ViewExtensions

@SuppressLint("SourceLockedOrientationActivity")
internal class AppOpenLanviTecActivity : BaseLocaleActivity(R.layout.app_open_cross_promo_activity) {

    // Binds to the first child of the content view
    private val binding: AppOpenLanviTecActivityBinding by viewBinding(AppOpenLanviTecActivityBinding::bind) {
            val content = ActivityCompat.requireViewById(this, android.R.id.content) as ViewGroup
            content.getChildAt(0)
        }
    private val config by lazy {
        // Read lazily on first use. A missing extra throws IllegalStateException through check,
        // and a Parcelable of another type fails at the cast.
        check(intent.hasExtra(KEY_CONFIG)) { "Intent does not contain a value with the key: $KEY_CONFIG." }
        IntentCompat.getParcelableExtra(intent, KEY_CONFIG, Parcelable::class.java) as AppOpenLanviTecConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is locked on every API level except 26, where the screen keeps its default
        // orientation handling.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }

        super.onCreate(savedInstanceState)

        // getFont returns null if the font cannot be loaded, and assigning a null typeface leaves
        // the view on its default font.
        val kelly = ResourcesCompat.getFont(this, R.font.kelly)
        val bauhaus93 = ResourcesCompat.getFont(this, R.font.bauhaus_93)

        // Rounds every corner of the promoted app's icon by 18dp, converted to pixels.
        binding.appIcon.shapeAppearanceModel = binding.appIcon.shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(DimensionUtils.applyDimension(18f, TypedValue.COMPLEX_UNIT_DIP)).build()
        binding.advertisementTextView.typeface = bauhaus93

        binding.appIcon.setImageResource(config.app.iconResId)
        binding.appName.setText(config.app.appNameResId)
        binding.appName.typeface = kelly
        // The thisApp views show the host app's own icon and label next to the promoted app.
        binding.thisAppIcon.setImageDrawable(packageManager.getApplicationIcon(applicationInfo))
        binding.thisAppName.text = applicationInfo.loadLabel(packageManager)
        binding.thisAppName.typeface = kelly

        // featuresList holds string resource ids, one feature row for each id.
        if (config.app.featuresList.isNotEmpty()) {
            binding.lanviTecFeatures.inflateFeatureTextViews(config.app.featuresList)
        }

        // Builds the promo intent from the promoted app id, the host package name and a placement
        // tag. NEW_TASK lets it start outside this task, and the click is logged before the promo
        // closes.
        binding.installButton.setOnClickListener {
            val packageName = this.packageName
            val intent = PromoIntents.intentFactory.createIntent(this, config.app.appId, packageName, "AppOpenLanviTec")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            SdkUtils.startIntentSafely(this, intent)
            Logger.INSTANCE.logEvent(AppOpenLanviTecEvents.click(this, config.app, config.showRemoveAds))
            finish()
        }
        // After MIN_CLOSE_BUTTON_DELAY_TIME_MS (1500 ms), continue fades in from alpha 0 while the
        // progress indicator fades out. The close listener is attached only when the fade-in ends.
        binding.continueLayout.postDelayed({
            binding.continueToApp.visibility = View.VISIBLE
            binding.continueToApp.alpha = 0f
            val continueToAppAnimation = ViewExtensions.animationOf(binding.continueToApp, SlideAnimation.ALPHA)
            ViewExtensions.doOnAnimationEnd(continueToAppAnimation) {
                binding.continueLayout.isClickable = true
                binding.continueLayout.isFocusable = true
                binding.continueLayout.setOnClickListener {
                    Logger.INSTANCE.logEvent(AppOpenLanviTecEvents.close(this, config.app, config.showRemoveAds))
                    finish()
                }
            }
            continueToAppAnimation.animateToFinalPosition(1f)
            val progressIndicatorAnimation = ViewExtensions.animationOf(binding.progressIndicator, SlideAnimation.ALPHA)
            ViewExtensions.doOnAnimationEnd(progressIndicatorAnimation) {
                // GONE after the fade, so the hidden indicator no longer takes up layout space.
                binding.progressIndicator.visibility = View.GONE
            }
            progressIndicatorAnimation.animateToFinalPosition(0f)
        }, MIN_CLOSE_BUTTON_DELAY_TIME_MS.inWholeMilliseconds)

        // The listener removes itself first, so this check runs only on the first global layout
        // pass.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val layout = binding.thisAppName.layout
                // If the host app name is cut off with an ellipsis on its first line, the continue
                // button gets the localized continue string instead.
                if (layout != null && layout.getEllipsisCount(0) > 0) {
                    binding.continueToApp.setText(com.zenrolio.calculator.freedecimal.R.string.localization_continue)
                }
            }
        })

        // Remove-ads is offered only when the config asks for it and the screen is in portrait,
        // and its showing is logged.
        if (config.showRemoveAds && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Logger.INSTANCE.logEvent(AppOpenLanviTecEvents.removeAdsShow())
            binding.root.showRemoveAdsButton(true)
            binding.removeAdsText.setText(config.removeAdsText)
            binding.removeAdsText.typeface = kelly
            binding.removeAds.setOnClickListener {
                Logger.INSTANCE.logEvent(AppOpenLanviTecEvents.removeAdsClick())
                // Starts the remove-ads purchase with this activity as host, then finishes without
                // waiting for the purchase result.
                PurchaseDispatcher.Companion.getInstance().run {
                    billingClient.purchase(this@AppOpenLanviTecActivity, ProductIds.REMOVE_ADS)
                }
                finish()
            }
        }

        Logger.INSTANCE.logEvent(AppOpenLanviTecEvents.show(this, config.app, config.showRemoveAds))

        // Consumes every back press, so system back does not close the promo.
        onBackPressedDispatcher.addCallback(this) {
            // No op
        }
    }

    /**
     * The dismiss callback runs after super.finish and is then set to null, so a second finish
     * call does not run it again.
     */
    override fun finish() {
        super.finish()
        dismissListener?.run()
        dismissListener = null
    }

    /**
     * Inflates one TextView per string resource id with attachToRoot false, then adds it, so each
     * row keeps the layout params from its own XML.
     */
    private fun ViewGroup.inflateFeatureTextViews(features: List<Int>) {
        val layoutInflater = LayoutInflater.from(this@AppOpenLanviTecActivity)
        features.forEach { feature ->
            val textView = layoutInflater.inflate(R.layout.app_open_cross_promo_feature, this, false) as TextView
            textView.setText(feature)
            addView(textView)
        }
    }

    companion object {

        const val KEY_CONFIG = "KEY_CONFIG"

        /**
         * How long the continue button stays hidden before it fades in.
         */
        private val MIN_CLOSE_BUTTON_DELAY_TIME_MS = 1_500.milliseconds

        /**
         * Static, so it is shared across instances: show sets it and finish consumes it.
         */
        private var dismissListener: Runnable? = null

        /**
         * Sends the config as a Parcelable extra and replaces the launch transition with a fade.
         * The listener is stored after startActivity is called.
         */
        fun show(activity: Activity, config: AppOpenLanviTecConfig, dismissListener: Runnable? = null) {
            val intent = Intent(null, null, activity, AppOpenLanviTecActivity::class.java).apply {
                putExtra(KEY_CONFIG, config)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            this.dismissListener = dismissListener
        }
    }
}
