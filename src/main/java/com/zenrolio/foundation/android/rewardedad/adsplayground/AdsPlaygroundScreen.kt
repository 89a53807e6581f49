/*
 * Runs a playground activity for the banner, interstitial, rewarded and native ads built by an
 * AdsFactory subclass passed at launch, drawn over a confetti layer. launch() puts the factory
 * class and a theme in the intent. onCreate reads both back and applies the theme before
 * super.onCreate inflates the layout, then wires the confetti, the tap hint, the close button and
 * the ads. The ads manager and the native controller each create their own factory instance from
 * that class, and the ads are switched on at resume and off at pause. finish() logs how long the
 * screen was open.
 */
package com.zenrolio.foundation.android.rewardedad.adsplayground

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.foundation.core.layout.FloatSize
import app.foundation.core.platform.PlatformSpecific
import com.zenrolio.android.ktx.delegates.lazyValue
import com.zenrolio.android.ktx.viewbinding.internal.activity.ActivityViewBinder
import com.zenrolio.android.ktx.viewbinding.viewBinding
import com.zenrolio.foundation.advertising.provider.content.AdInfo
import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo
import com.zenrolio.foundation.advertising.provider.content.OnAdShowListener
import com.zenrolio.foundation.android.ApplicationDelegate
import com.zenrolio.foundation.android.advertising.integration.AdsContainer
import com.zenrolio.foundation.android.advertising.integration.AdsManager
import com.zenrolio.foundation.android.advertising.integration.NativeAdController
import com.zenrolio.foundation.android.rewardedad.AdsFactory
import com.zenrolio.foundation.android.rewardedad.RewardedAdsEvent
import com.zenrolio.foundation.android.userinteraction.rewarded.R
import com.zenrolio.foundation.android.userinteraction.rewarded.databinding.ActivityAdsPlaygroundBinding
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class AdsPlaygroundScreen : AppCompatActivity(R.layout.activity_ads_playground) {
    /**
     * Set at the start of onCreate; both ad members below read it, so neither may be touched
     * before then.
     */
    private lateinit var adsFactoryClass: Class<out AdsFactory>

    // Binds to the first child of the content view
    private val binding: ActivityAdsPlaygroundBinding by viewBinding(
        ActivityBinderFunction(
            ActivityViewBinder(ActivityAdsPlaygroundBinding::class.java, ContentViewFinder(this, View.NO_ID))))

    private val adsManager: AdsManager by lazyValue {
        // Instantiates by reflection, so the factory class needs a public no-argument constructor.
        adsFactoryClass.newInstance().run {
            val adsContainer = AdsContainer(this@AdsPlaygroundScreen, binding.ads)
            object : AdsManager(
                this@AdsPlaygroundScreen,
                createBannerConfiguration(),
                createInterstitialConfiguration(),
                createRewardedConfiguration(),
                adsContainer) {}
        }
    }

    private val nativeAdController: NativeAdController by lazyValue {
        adsFactoryClass.newInstance().run(AdsFactory::createNativeAdController)
    }

    /**
     * Taken when the activity object is constructed, so the logged session includes the time spent
     * in onCreate.
     */
    private val startTimeMillis = System.currentTimeMillis()

    override fun finish() {
        // Elapsed milliseconds; e.g. a start at 10_000 and a finish at 25_500 log a 15_500 ms
        // session.
        val sessionLength = System.currentTimeMillis() - startTimeMillis
        PlatformSpecific.getInstance().getEventLogger().logEvent(RewardedAdsEvent.createPlaygroundSessionEvent(sessionLength))
        super.finish()
    }

    override fun onCreate(bundle: Bundle?) {
        // The saved state does not hold the factory class, so fall back to the launch extras
        adsFactoryClass = (bundle?.getSerializable(EXTRA_ADS_FACTORY)
            ?: intent.extras?.getSerializable(EXTRA_ADS_FACTORY))!! as Class<out AdsFactory>
        // The theme must be set before super.onCreate, because that call inflates the layout
        // passed to the constructor.
        setTheme(intent.extras?.getInt(EXTRA_STYLE) ?: R.style.Theme_Playground_Light)
        super.onCreate(bundle)

        // Confetti falling from just above the top edge
        binding.root.postDelayed({
            // Posted 300 ms later so the root has been laid out and its width is no longer zero.
            val builder = createConfettiBuilder()
            builder.setPosition(-50f, binding.root.width
                .toFloat() +50f, -50f, -50f)
            // Emits about 800 particles per second for one second.
            builder.streamFor(800, 1000L)}, 300L
        )

        binding.root.setOnClickListener {
            binding.handImage.visibility = View.GONE
            binding.root.setOnClickListener(null)
            // Setting any click listener, even null, makes the view clickable again; a clickable
            // root would consume touches, so they would never reach onTouchEvent and its confetti.
            binding.root.isClickable = false
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        setupAds()
    }

    /**
     * The activity only receives touches that no view consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null &&
            (event.action == MotionEvent.ACTION_DOWN ||
                    event.action == MotionEvent.ACTION_MOVE)) {
            updateConfettiEmitter(event)
        }
        return super.onTouchEvent(event)
    }

    private fun updateConfettiEmitter(event: MotionEvent) {
        val rect = Rect()
        binding.konfetti.getGlobalVisibleRect(rect)

        val builder = createConfettiBuilder()
        builder.setPosition(
            event.x,
            event.y - rect.top)
        // A press gives a 40-particle burst, and each move event gives 10 more.
        builder.burst(if (event.action == MotionEvent.ACTION_MOVE) 10 else 40)
    }

    /**
     * Builds a new emitter each call, so every burst shares this look but has its own position and
     * timing.
     */
    private fun createConfettiBuilder() =
        binding.konfetti.build().apply {
            addColors(Color.RED, 0xFFA500, Color.YELLOW, Color.GREEN, 0x187BCD, Color.BLUE, 0x5A009D)
            addShapes(Shape.Square,
                Shape.Circle)
            addSizes(Size(12, 6f),
                Size(10, 5f),
                Size(8, 4f))
            // Spreads particles over nearly the full circle of directions.
            setDirection(0.0, 359.0)
            setTimeToLive(1500L)
            setFadeOutEnabled(true)
            setSpeed(2f, 5f)
        }

    private fun setupAds() {
        // Both the screen and the ad container are given the full display size.
        adsManager.applyScreenSize(screenSize)
        adsManager.applyContainerSize(screenSize)

        // Ads are active only between onResume and onPause.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                adsManager.setAdsActive(true)
            }
            override fun onPause(owner: LifecycleOwner) {
                adsManager.setAdsActive(false)
            }
        })

        nativeAdController.setOnAdShowListener(object : OnAdShowListener {
            override fun onDisplay(info: AdInfo?) {
                val nativeAdInfo = info as NativeAdInfo
                // Clears any earlier ad so only the latest native ad is shown.
                binding.nativeAds.removeAllViews()
                val wrapper = nativeAdInfo.nativeAdViewWrapper
                binding.nativeAds.addView(wrapper.adView as View)
                binding.nativeAds.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Read again from the display metrics on each access.
     */
    private val screenSize get() = FloatSize(resources.displayMetrics.widthPixels.toFloat(), resources.displayMetrics.heightPixels.toFloat())

    companion object {
        @JvmStatic
        fun launch(
            context: Context,
            adsFactoryClass: Class<out AdsFactory>,
            @StyleRes styleRes: Int,
        ) {
            val intent = Intent(context, AdsPlaygroundScreen::class.java)
                .putExtra(EXTRA_ADS_FACTORY, adsFactoryClass)
                .putExtra(EXTRA_STYLE, styleRes)
            ApplicationDelegate.getInstance().prepareIntent(intent)
            context.startActivity(intent)
        }
    }
}

private const val EXTRA_ADS_FACTORY = "EXTRA_ADS_FACTORY"

private const val EXTRA_STYLE = "EXTRA_STYLE"
