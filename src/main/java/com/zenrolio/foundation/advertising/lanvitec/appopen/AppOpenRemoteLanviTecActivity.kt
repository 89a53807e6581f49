/*
 * Shows a full-screen promotion for another app at app open, built from a config read from the
 * launching Intent. The companion's show starts this activity with a fade and keeps the caller's
 * dismiss listener in a static field. finish runs that listener once and then clears it. onCreate
 * fills both apps' icons and names, adds a row for each benefit, and wires install and remove-ads
 * buttons that log analytics and finish. The continue control appears only after a fixed delay.
 */
package com.zenrolio.foundation.advertising.lanvitec.appopen

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.zenrolio.foundation.advertising.lanvitec.appopen.databinding.AppOpenLanviTecActivityBinding
import unnamed.Analytics
import unnamed.BaseLocaleActivity
import unnamed.LanviTecIntentFactory
import unnamed.FontResources
import unnamed.PurchaseDispatcher
import unnamed.ViewAnimation
import unnamed.addCallbackWithLifecycle
import unnamed.appName
import unnamed.appPackageName
import unnamed.bundleOrThrow
import unnamed.createAnimation
import unnamed.doOnEnd
import unnamed.getFont
import unnamed.load
import unnamed.start
import unnamed.viewBinding
import kotlin.time.Duration.Companion.seconds

class AppOpenRemoteLanviTecActivity : BaseLocaleActivity(R.layout.app_open_cross_promo_activity) {

    private val binding by viewBinding<AppOpenLanviTecActivityBinding>()

    private val config by bundleOrThrow<AppOpenRemoteLanviTecConfig>(KEY_CONFIG)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is locked on every release except API 26 (Build.VERSION_CODES.O), and it is
        // set before super.onCreate runs.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }

        super.onCreate(savedInstanceState)

        val boldFont = getFont(FontResources.BOLD)
        binding.advertisementTextView.typeface = getFont(FontResources.REGULAR)

        config.appInfo.icon.load(binding.appIcon, 0)

        binding.appName.text = config.appInfo.appName
        binding.appName.typeface = boldFont

        binding.thisAppIcon.setImageDrawable(packageManager.getApplicationIcon(applicationInfo))
        binding.thisAppName.text = appName
        binding.thisAppName.typeface = boldFont

        // Benefits are read in the fixed order benefit_1 to benefit_5, and missing keys and empty
        // strings are dropped. A config with only benefit_2 and benefit_4 set gives two rows, in
        // that order.
        val benefits = BENEFIT_KEYS
            .mapNotNull { key -> config.appInfo.benefits[key] }
            .filter { it.isNotEmpty() }
        if (benefits.isNotEmpty()) {
            val lanviTecFeatures = binding.lanviTecFeatures
            with(LayoutInflater.from(this)) {
                // Each row is inflated with the container as parent for its layout params but
                // added by hand; the cast needs the feature layout's root to be a TextView.
                benefits.forEach { benefit ->
                    val view = inflate(R.layout.app_open_cross_promo_feature, lanviTecFeatures, false)
                    (view as TextView).text = benefit
                    lanviTecFeatures.addView(view)
                }
            }
        }

        // NEW_TASK is added to the Intent from the factory before it is started; then the click is
        // logged and this screen finishes.
        binding.installButton.setOnClickListener {
            val sourceApp = appPackageName
            val targetApp = config.appInfo.packageName
            val intent = LanviTecIntentFactory.create(this, targetApp, sourceApp, "AppOpenLanviTec")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            start(intent)
            Analytics.logEvent(AppOpenLanviTecEvents.click(config.appInfo, config.showRemoveAds))
            finish()
        }

        // After 1.5 s, the continue text fades in from alpha 0 while the progress indicator fades
        // out and is then set to GONE. The layout gets its click listener only when the fade-in
        // ends, so earlier taps do nothing.
        binding.continueLayout.postDelayed({
            binding.continueToApp.visibility = View.VISIBLE
            binding.continueToApp.alpha = 0f
            val alphaProperty = ViewAnimation.ALPHA
            binding.continueToApp.createAnimation(alphaProperty).apply {
                doOnEnd {
                    binding.continueLayout.isClickable = true
                    binding.continueLayout.isFocusable = true
                    binding.continueLayout.setOnClickListener {
                        Analytics.logEvent(AppOpenLanviTecEvents.close(config.appInfo, config.showRemoveAds))
                        finish()
                    }
                }
            }.animateTo(1f)
            binding.progressIndicator.createAnimation(alphaProperty).apply {
                doOnEnd {
                    binding.progressIndicator.visibility = View.GONE
                }
            }.animateTo(0f)
        }, MIN_CLOSE_BUTTON_DELAY_TIME.inWholeMilliseconds)

        val root = binding.root
        // The listener removes itself on its first call, so the ellipsis check runs once, after
        // the first layout pass.
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Switch the continue button text when the first line of this app's name is ellipsized
                val textLayout = binding.thisAppName.layout
                // layout is null before the TextView has been laid out; that case counts as not
                // ellipsized.
                val isTextEllipsized = textLayout != null && textLayout.getEllipsisCount(0) > 0
                if (isTextEllipsized) {
                    binding.continueToApp.setText(com.zenrolio.calculator.freedecimal.R.string.localization_continue)
                }
            }
        })

        // The remove-ads button appears only in portrait, even when showRemoveAds is true, and its
        // show event is logged only then.
        if (config.showRemoveAds && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Analytics.logEvent(AppOpenLanviTecEvents.removeAdsShow())
            binding.root.showRemoveAdsButton(true)
            binding.removeAdsText.setText(config.removeAdsText)
            binding.removeAdsText.typeface = boldFont
            binding.removeAds.setOnClickListener {
                Analytics.logEvent(AppOpenLanviTecEvents.removeAdsClick())
                PurchaseDispatcher.getInstance().getPurchaseFlows().removeAds
                    .startPurchaseFlow(this, "lanviTecAppOpen")
                finish()
            }
        }

        Analytics.logEvent(AppOpenLanviTecEvents.show(config.appInfo, config.showRemoveAds))

        // The callback body is empty, so a back press it handles does nothing; the screen closes
        // through continue, install or remove ads.
        onBackPressedDispatcher.addCallbackWithLifecycle(this) {
            // do nothing
        }
    }

    /**
     * The listener runs after super.finish and is then nulled, so a second finish call does not
     * run it again.
     */
    override fun finish() {
        super.finish()
        dismissListener?.run()
        dismissListener = null
    }

    companion object {

        const val KEY_CONFIG = "KEY_CONFIG"

        /**
         * This field is static, so a later show call replaces the listener of an earlier screen
         * that has not finished yet.
         */
        private var dismissListener: Runnable? = null

        private val BENEFIT_KEYS = listOf("benefit_1", "benefit_2", "benefit_3", "benefit_4", "benefit_5")

        private val MIN_CLOSE_BUTTON_DELAY_TIME = 1.5.seconds

        fun show(activity: Activity, config: AppOpenRemoteLanviTecConfig, dismissListener: Runnable? = null) {
            with(activity) {
                startActivity(Intent(null, null, this, AppOpenRemoteLanviTecActivity::class.java).apply {
                    putExtra(KEY_CONFIG, config)
                })
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            // The listener is stored after startActivity has been called.
            this.dismissListener = dismissListener
        }
    }
}
