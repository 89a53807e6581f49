/*
 * Shows a themed offer screen for a rewarded AdMob video and reports back to the launching
 * activity whether the user earned the reward. The activity is started for a result with a
 * parcelable config, which sets the theme, title, icon, button text, feature list and optional
 * description. Tapping the button morphs it into a circle and then into a Lottie progress
 * indicator, and the ad is requested only when that animation chain ends. A loaded ad is shown; an
 * error reverses the morph into a "try again" button. The listener callbacks, the animations and
 * finish share the rewardEarned, adRequested and buttonWidth fields.
 */
package com.zenrolio.foundation.android.rewardedad

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Outline
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.android.ktx.view.roundCorners
import com.zenrolio.foundation.advertising.admob.AdMobRewardedAdUnit
import com.zenrolio.foundation.advertising.provider.content.AdError
import com.zenrolio.foundation.advertising.provider.content.AdUnitListener
import com.zenrolio.foundation.advertising.provider.content.ContentAdUnit
import com.zenrolio.foundation.android.ApplicationDelegate
import com.zenrolio.foundation.android.userinteraction.rewarded.R
import com.zenrolio.foundation.android.userinteraction.rewarded.databinding.ActivityRewardedAdsBinding
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import unnamed.Logger

/**
 * Request code under which the calling activity receives this activity's result.
 */
private const val ACTIVITY_RESULT_CODE = 3784
/**
 * Used both as the launch extra key and as the saved-state key, so onCreate can read the config
 * from either bundle.
 */
private const val KEY_CONFIG = "KEY_CONFIG"

/**
 * Key of the boolean extra in the RESULT_OK intent that finish sets.
 */
private const val USER_EARNED_REWARD = "USER_EARNED_REWARD"

class RewardedAdsActivity : AppCompatActivity(R.layout.activity_rewarded_ads) {
    /**
     * Binds lazily to the view inflated from the constructor's layout, so it is touched only after
     * super.onCreate.
     */
    private val binding by viewBinding(ActivityRewardedAdsBinding::bind)

    /**
     * Assigned in onCreate before setTheme; onSaveInstanceState reads it, so it must already be
     * set by then.
     */
    private lateinit var config: RewardedAdsConfig
    /**
     * Set only by onUserEarnedReward, which runs before onDismiss reads it; finish copies it into
     * the result.
     */
    private var rewardEarned: Boolean = false
    /**
     * The button's full width, captured on the first tap so the error path can widen the button
     * back to it; stays null until then.
     */
    private var buttonWidth: Int? = null
    /**
     * Becomes true once loadAd is called, and suppresses the close analytics event in finish.
     */
    private var adRequested: Boolean = false

    companion object {
        fun start(activity: Activity, config: RewardedAdsConfig) {
            val intent = Intent(activity, RewardedAdsActivity::class.java)
                .putExtra(KEY_CONFIG, config)
            // The intent is passed to the application delegate before the launch.
            ApplicationDelegate.getInstance().allowStartActivity(intent)
            activity.startActivityForResult(intent, ACTIVITY_RESULT_CODE)
            // Uses the same fade pair that finish applies on exit.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        @JvmStatic
        fun startWithAdUnit(activity: Activity, adMobAdUnitId: String, @StyleRes themeResId: Int) {
            // Features come from a string array resource; the empty description hides the
            // description view in onCreate.
            val resources = activity.resources
            // The config is a Java class, so its arguments go in order: ad unit, title, icon,
            // button, description (none), features and theme.
            val config = RewardedAdsConfig(
                adMobAdUnitId,
                R.string.rewarded_ads_title,
                R.drawable.reward_image,
                R.string.rewarded_ads_watch_video,
                "",
                resources
                    .getStringArray(R.array.rewarded_ads_features)
                    .toList(),
                themeResId
            )
            start(activity, config)
        }
    }

    override fun finish() {
        // Logs a close only when the user leaves before any ad request, for example by the close
        // button or a tap on the root view.
        if (!adRequested) {
            Logger.INSTANCE.logEvent(RewardedAdAnalyticsEvent.removeAdsDialogClose)
        }

        // The result is always RESULT_OK; the outcome is carried by the extra. It is set before
        // super.finish so it is delivered, and a repeated finish call overwrites it with the
        // current flag.
        Intent().apply {
            putExtra(USER_EARNED_REWARD, rewardEarned)
            setResult(RESULT_OK, this)
        }

        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The portrait lock is skipped on API 26
        if (SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // On recreation the saved bundle wins over the launch extras; if neither holds the config,
        // the !! throws and onCreate fails.
        config = (savedInstanceState ?: intent.extras)?.getParcelable<RewardedAdsConfig>(KEY_CONFIG)!!

        // Must precede super.onCreate so the inflated layout and every attribute lookup below use
        // the configured theme.
        setTheme(config.theme)

        super.onCreate(savedInstanceState)

        applyProgressColor()

        binding.button.roundCorners()

        // On API 21 to 27 the outline radius is half the height, so a 48px tall button gets a 24px
        // radius, a pill that turns into a circle once expandButton shrinks its width to its
        // height.
        if (SDK_INT in Build.VERSION_CODES.LOLLIPOP until Build.VERSION_CODES.P) {
            binding.button.clipToOutline = true
            binding.button.outlineProvider =
                object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        binding.button.apply {
                            outline.setRoundRect(0, 0, width, height, height.toFloat() / 2)
                        }
                    }
                }
        }

        // Corner size comes from a theme attribute converted to pixels with the display metrics;
        // the fill is the theme's surface color.
        binding.container.background = MaterialShapeDrawable(
            ShapeAppearanceModel().withCornerSize(
                AbsoluteCornerSize(
                    TypedValue().also {
                        theme.resolveAttribute(R.attr.rewardBackgroundCornerSize, it, true)
                    }.getDimension(resources.displayMetrics)
                )
            )
        ).apply {
            val color = TypedValue().also {
                // data holds the resolved color int directly, so the attribute is read as a color
                // value.
                theme.resolveAttribute(R.attr.colorSurface, it, true)
            }.data
            fillColor = ColorStateList.valueOf(color)
        }

        // Both close paths go through finish, which reports the current reward flag.
        binding.root.setOnClickListener { finish() }
        binding.closeButton.setOnClickListener { finish() }

        // An empty feature list hides the whole features container, not just the list.
        if (config.features.isNotEmpty()) {
            binding.features.adapter = FeaturesAdapter(config.features)
        } else {
            binding.featuresContainer.visibility = View.GONE
        }

        if (config.description.isNotEmpty()) {
            binding.rewardDescription.text = config.description
        } else {
            binding.rewardDescription.visibility = View.GONE
        }

        binding.title.setText(config.titleResId)
        binding.button.setText(config.buttonResId)
        binding.image.setImageResource(config.iconResId)

        // Clearing the text and disabling clicks keeps a second tap from starting another
        // expansion and ad request; showLoadingState re-enables clicks on error.
        binding.button.setOnClickListener {
            binding.button.text = null
            binding.button.isClickable = false
            expandButton()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the config is saved; the other fields start from their defaults after recreation.
        outState.putParcelable(KEY_CONFIG, config)
        super.onSaveInstanceState(outState)
    }

    private fun applyProgressColor() {
        @ColorInt
        val progressColor = TypedValue().also {
            theme.resolveAttribute(R.attr.rewardProgressColor, it, true)
        }.data

        val progressColorFilter = SimpleColorFilter(progressColor)

        // The "**" key path matches every layer, so the whole loading animation is tinted with the
        // theme's progress color.
        binding.loadingAnimation.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            LottieValueCallback(progressColorFilter)
        )
    }

    private fun loadRewardedAd() {
        val adUnit = AdMobRewardedAdUnit(this, config.adMobAdUnitId).apply {
            setAdUnitListener(
                object : AdUnitListener<ContentAdUnit> {
                    override fun onLoad(adUnit: ContentAdUnit) {
                        // If the user closed the screen while the ad was loading, the loaded ad is
                        // dropped instead of shown over a finishing activity.
                        if (isFinishing) {
                            return
                        }
                        showAd()
                    }

                    override fun onError(adUnit: ContentAdUnit, error: AdError) {
                        // A load error reverses the loading morph and offers a retry; each retry
                        // builds a new ad unit.
                        showLoadingState()
                    }

                    override fun onDisplay(adUnit: ContentAdUnit) {
                        Logger.INSTANCE.logEvent(RewardedAdAnalyticsEvent.removeAdsDialogWatch)
                    }

                    override fun onUserEarnedReward(adUnit: ContentAdUnit) {
                        Logger.INSTANCE.logEvent(RewardedAdAnalyticsEvent.removeAdsRewarded)
                        // The reward is registered and flagged here, so the onDismiss that follows
                        // sees rewardEarned as true.
                        RewardedAdsAvailability.registerReward()
                        rewardEarned = true
                    }

                    override fun onDismiss(adUnit: ContentAdUnit) {
                        if (!rewardEarned) {
                            Logger.INSTANCE.logEvent(RewardedAdAnalyticsEvent.removeAdsNotRewarded)
                        }
                        // Closing the ad always ends this screen, rewarded or not.
                        finish()
                    }
                }
            )
        }

        adUnit.loadAd()
        // Set after loadAd returns, so finish treats every later close as an exit after an ad
        // request.
        adRequested = true
    }

    /**
     * Runs the expansion backwards: the loader fades and shrinks while the button scales up from 0
     * and fades in, then the button widens back to its saved width.
     */
    private fun showLoadingState() {
        binding.loadingAnimation.visibility = View.VISIBLE
        binding.button.visibility = View.VISIBLE

        val shrinkAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 150
            addUpdateListener { animation ->
                binding.loadingAnimation.alpha = 1 - animation.animatedValue as Float
                binding.loadingAnimation.scaleY = 1 - animation.animatedValue as Float
                binding.loadingAnimation.scaleX = 1 - animation.animatedValue as Float

                binding.button.alpha = animation.animatedValue as Float
            }
        }

        val expandAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                binding.button.scaleY = animation.animatedValue as Float
                binding.button.scaleX = animation.animatedValue as Float
            }
        }

        AnimatorSet().apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            playTogether(expandAnimation, shrinkAnimation)
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Widens from the circle's size to the saved width, for example from 48px
                        // to 600px; buttonWidth is set because expandButton runs before any ad
                        // request that can fail.
                        val collapseAnimation = ValueAnimator.ofInt(
                            binding.button.height,
                            buttonWidth!!
                        ).apply {
                            addUpdateListener {
                                binding.button.layoutParams.apply {
                                    width = it.animatedValue as Int
                                    // Reassigning the layout params makes the view lay out again
                                    // with the new width; changing the width field alone would
                                    // not.
                                    binding.button.layoutParams = this
                                }
                            }
                            duration = 300
                            interpolator = DecelerateInterpolator()
                            addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    binding.loadingAnimation.visibility = View.INVISIBLE
                                    // The button stays clickable only after the full reverse
                                    // animation, so a retry starts from the original width.
                                    binding.button.setText(R.string.rewarded_ads_try_again)
                                    binding.button.isClickable = true
                                }
                            })
                        }
                        collapseAnimation.start()
                    }
                }
            )
            start()
        }
    }

    private fun expandButton() {
        // Keeps the first captured width, because on a retry the button is already back at that
        // width and mid-animation widths are never stored.
        buttonWidth = buttonWidth ?: binding.button.width

        // Narrows the button from its width to its height, so the rounded outline becomes a circle
        // before it shrinks away.
        ValueAnimator.ofInt(binding.button.width, binding.button.height).apply {
            addUpdateListener {
                binding.button.layoutParams.apply {
                    width = it.animatedValue as Int
                    binding.button.layoutParams = this
                }
            }
            duration = 300
            interpolator = DecelerateInterpolator()
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.loadingAnimation.visibility = View.VISIBLE
                        binding.loadingAnimation.alpha = 0f

                        // The circle scales down from full size to 0 while the loader grows in its
                        // place.
                        val shrinkOvalAnimation = ValueAnimator.ofFloat(1f, 0f).apply {
                            addUpdateListener {
                                binding.button.scaleY = it.animatedValue as Float
                                binding.button.scaleX = it.animatedValue as Float
                            }
                        }

                        // Within the set's 300 ms, the 150 ms delay starts the loader after the
                        // circle has begun shrinking; at value 0.4 the loader is at alpha and
                        // scale 0.6 and the button at alpha 0.4.
                        val expandProgressIndicatorAnimation = ValueAnimator.ofFloat(1f, 0f).apply {
                            startDelay = 150
                            addUpdateListener {
                                binding.loadingAnimation.alpha = 1f - it.animatedValue as Float
                                binding.loadingAnimation.scaleY = 1f - it.animatedValue as Float
                                binding.loadingAnimation.scaleX = 1f - it.animatedValue as Float

                                binding.button.alpha = it.animatedValue as Float
                            }
                        }

                        AnimatorSet().apply {
                            duration = 300
                            interpolator = DecelerateInterpolator()
                            playTogether(shrinkOvalAnimation, expandProgressIndicatorAnimation)
                            addListener(
                                object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        // INVISIBLE keeps the button's layout space, so
                                        // showLoadingState can scale it back into the same spot;
                                        // the ad is requested only after the morph has finished.
                                        binding.button.visibility = View.INVISIBLE
                                        loadRewardedAd()
                                    }
                                }
                            )
                            start()
                        }
                    }
                }
            )
            start()
        }
    }
}
