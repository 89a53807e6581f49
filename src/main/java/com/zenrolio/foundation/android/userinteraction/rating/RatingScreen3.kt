/*
 * Shows a five-star rating screen configured by a RatingConfig passed in the intent, and reports
 * through RatingContract whether the user confirmed five stars. onCreate applies the config's
 * night mode and theme, picks a bottom-sheet or full layout, and wires star taps to set `rating`
 * and call updateRatingViews. updateRatingViews redraws the stars, face, messages and button label
 * from `rating`. In bottom-sheet mode the content springs up on its first layout, and dismiss
 * springs it back down before finishing. The companion keeps a process-wide flag set on a
 * confirmed five-star rating, plus a logger for returning from the store.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import analytics.Event
import analytics.Param
import analytics.TimeRanges
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.lifecycle.lifecycleScope
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.foundation.android.userinteraction.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import feedback.InteractionFeedback
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.EventLogger
import rating.RatingSettings
import spring.SpringAnimations
import theme.ThemeAttributes

internal class RatingScreen3 : BaseActivity() {

    private val positiveColor by lazy {
        ContextCompat.getColor(this, R.color.redist_rating_3_positive)
    }

    private val negativeColor by lazy {
        ContextCompat.getColor(this, R.color.redist_rating_3_negative)
    }
    /**
     * Starts at RatingDefaults.DEFAULT_RATING, and the button stays disabled while it holds that
     * value; updateRatingViews accepts only 1 to 5 and throws for anything else.
     */
    private var rating = RatingDefaults.DEFAULT_RATING
    /**
     * Ids are listed in order star1 to star5, so a view's index plus one is its rating: tapping
     * the third star (index 2) sets rating 3.
     */
    private val starViews: List<StarView> by lazy {
        val decorView = window.decorView
        intArrayOf(
            R.id.star1,
            R.id.star2,
            R.id.star3,
            R.id.star4,
            R.id.star5,
        ).map { ViewCompat.requireViewById<StarView>(decorView, it) }
    }
    /**
     * Looked up by the same id as the last entry of starViews; only the five-star flip animation
     * uses it.
     */
    private val star5View by lazy { ActivityCompat.requireViewById<StarView>(this, R.id.star5) }
    private val faceImageView by lazy { ActivityCompat.requireViewById<ImageView>(this, R.id.face_image) }
    private val rateTextContainer by lazy { ActivityCompat.requireViewById<View>(this, R.id.rate_text_container) }
    private val ratingDescriptionContainer by lazy { ActivityCompat.requireViewById<View>(this, R.id.rating_description_container) }
    private val button by lazy { ActivityCompat.requireViewById<RedistButton>(this, R.id.button) }
    private val fiveStarIndicator by lazy { ActivityCompat.requireViewById<View>(this, R.id.five_star_indicator) }
    private val backgroundView by lazy { ActivityCompat.requireViewById<View>(this, R.id.background) }
    private val rateTextView by lazy { ActivityCompat.requireViewById<TextView>(this, R.id.rate_text) }
    private val messageTextView by lazy { ActivityCompat.requireViewById<TextView>(this, R.id.message_text) }
    private val messageDescTextView by lazy { ActivityCompat.requireViewById<TextView>(this, R.id.message_desc_text) }
    private val introStarView by lazy { ActivityCompat.requireViewById<View>(this, R.id.intro_star) }
    /**
     * Holds the coroutine that reveals the intro star; updateRatingViews cancels it, and the
     * completion handler clears the reference.
     */
    private var pendingJob: Job? = null

    companion object {

        /**
         * Set to true only when the button is pressed at five stars; nothing in this class resets
         * it.
         */
        var sLaunched = false

        /**
         * The order matters: the settings are told of the return before the elapsed time is read.
         * The event carries the stage, that time and its bucket in TimeRanges.Standard.
         */
        fun logReturnAfterStoreOpen(
            ratingSettings: RatingSettings,
            ratingStage: Int) {
            ratingSettings.onReturnFromStore()
            val time = ratingSettings.timeSinceStoreOpen()
            val parameters = arrayOf(
                Param.of(ratingStage, "rating"),
                Param("time", time),
                Param("timeRange", TimeRanges.rangeOf(time, TimeRanges.Standard::class.java))

            )
            Event("RatingEmpowerReturnAfterStoreOpen", *parameters).also(EventLogger::logEvent)
        }
    }

    /**
     * First read in onCreate before super.onCreate, so every later setup step depends on it. A
     * missing extra fails the check with IllegalStateException, and a Parcelable of another type
     * fails the cast.
     */
    private val config: RatingConfig by lazy {
        val key = "KEY_CONFIG"
        check(intent.hasExtra(key)) { "Intent does not contain a value with the key: $key." }
        IntentCompat.getParcelableExtra(intent, key, Parcelable::class.java) as RatingConfig
    }

    private val settings by lazy { RatingSettings(config.settingsName) }

    /**
     * Configured in onCreate with the config's vibration and sound switches.
     */
    private val helper = InteractionFeedback()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Locks the screen to sensor portrait on every API level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Night mode and theme are applied before super.onCreate and setContentView, so the
        // inflated views pick them up.
        delegate.setLocalNightMode(
            if (config.isDarkTheme) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
        )
        setTheme(config.styleResId)
        super.onCreate(savedInstanceState)
        setContentView(if (config.bottomSheetLayout) R.layout.activity_rating_3_bottom_sheet else R.layout.activity_rating_3)

        helper.setup(config.isVibrationEnabled, config.isSoundEnabled)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only for the bottom sheet on API 26 and above: the navigation bar takes the surface
        // colour, and its icons follow the redist_is_light_theme resource.
        if (config.bottomSheetLayout && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.setNavigationBarColor(
                ThemeAttributes.resolveColor(
                    this,
                    R.attr.colorSurface)
                )
            val isLightTheme = resources.getBoolean(R.bool.redist_is_light_theme)
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                isLightTheme
        }
        // A tap on the touch_outside view goes through dismiss, so the bottom sheet slides out
        // instead of closing at once.
        ActivityCompat.requireViewById<View>(this, R.id.touch_outside).setOnClickListener { dismiss() }

        // Resolve the theme's font family and use its medium weight
        val typedValue = TypedValue()
        ThemeAttributes.resolveAttribute(this, android.R.attr.fontFamily, typedValue, true)
        // Three cases: a null attribute falls back to the default typeface; a resource id loads
        // that font, and checkNotNull throws if it cannot be loaded; otherwise the string is
        // treated as a family name. The result is then set to weight 500 without italics.
        val typeface = if (typedValue.type == TypedValue.TYPE_NULL) {
            Typeface.DEFAULT
        } else if (typedValue.resourceId != 0) {
            checkNotNull(ResourcesCompat.getFont(this, typedValue.resourceId))
        } else {
            Typeface.create(typedValue.string.toString(), Typeface.NORMAL)
        }
        rateTextView.typeface = TypefaceCompat.create(this, typeface, 500, false)

        if (config.bottomSheetLayout) {
            ActivityCompat.requireViewById<MaterialToolbar>(this, R.id.toolbar).setNavigationOnClickListener { dismiss() }
        }

        // With preselectFiveStars the screen opens at 5 with the button already enabled.
        rating = if (config.preselectFiveStars) 5 else RatingDefaults.DEFAULT_RATING
        button.isEnabled = rating != RatingDefaults.DEFAULT_RATING
        button.setOnClickListener {
            // Only confirmed five stars set the flag and RESULT_OK (true for the contract). Lower ratings
            // just close the screen.
            if (rating == 5) {
                sLaunched = true
                setResult(Activity.RESULT_OK)
            }
            // For ratings below five no result is set, so the caller gets the default cancelled
            // code and RatingContract yields false.
            finish()
        }

        // With five stars preselected, no star gets a tap listener, so rating stays 5 and the
        // views are drawn once here.
        if (!config.preselectFiveStars) {
            starViews.forEach { view ->
                view.setOnClickListener {
                    rating = starViews.indexOf(view) + 1
                    button.isEnabled = true
                    updateRatingViews()
                }
            }
        } else {
            updateRatingViews()
        }
        // Makes the card consume taps on itself.
        backgroundView.isClickable = true
        // Corner radius is 16dp converted with the system display metrics; for example, a density
        // of 2.75 gives 44px. The bottom sheet rounds only its top corners.
        backgroundView.background = MaterialShapeDrawable(ShapeAppearanceModel.builder().apply {
            if (config.bottomSheetLayout) {
                setTopRightCorner(
                    CornerFamily.ROUNDED, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        Resources.getSystem().displayMetrics
                    )
                )
                setTopLeftCorner(
                    CornerFamily.ROUNDED, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        Resources.getSystem().displayMetrics
                    )
                )
            } else {
                setAllCorners(
                    CornerFamily.ROUNDED, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        Resources.getSystem().displayMetrics
                    )
                )
            }
        }.build()).apply {
            setFillColor(ThemeAttributes.resolveColorStateList(this@RatingScreen3, R.attr.colorSurface))
        }

        if (config.bottomSheetLayout) {
            // The first child of the content frame is the inflated layout root that slides in and
            // out.
            val contentView = ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)

            contentView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener on its first call means the slide-in runs only once.
                    // Running it from this listener means backgroundView already has its measured
                    // height to use as the start offset.
                    contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Slide the sheet in from below
                    contentView.translationY = backgroundView.height.toFloat()
                    SpringAnimations.create(contentView, DynamicAnimation.TRANSLATION_Y)
                        .animateToFinalPosition(0f)
                }

            })

        }

        // Only when stars are not preselected is the intro star revealed. If the user taps a star
        // first, updateRatingViews cancels this job and hides the star.
        if (!config.preselectFiveStars) {
            pendingJob = lifecycleScope.launch {
                introStarView.visibility = View.VISIBLE
            }
            pendingJob?.invokeOnCompletion {
                pendingJob = null
            }
        }
    }

    /**
     * Back is routed through dismiss so it uses the same exit animation as the toolbar and outside
     * taps.
     */
    override fun onBackPressed() {
        dismiss()
    }

    /**
     * In bottom-sheet mode the content springs down by the card's height and finishes when the
     * spring ends; otherwise it finishes at once and applies the rating_3 transition pair.
     */
    private fun dismiss() {
        if (config.bottomSheetLayout) {
            val height = backgroundView.height.toFloat()
            val contentView = ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)
            val translateAnimation = SpringAnimations.create(contentView, DynamicAnimation.TRANSLATION_Y)
            SpringAnimations.doOnEnd(translateAnimation) { finish() }
            translateAnimation.animateToFinalPosition(height)
        } else {
            finish()
            overridePendingTransition(
                R.anim.rating_3_animation_in,
                R.anim.rating_3_animation_out
            )
        }
    }

    /**
     * Switches from the prompt state to the result state: it cancels the pending intro, hides the
     * rate prompt and intro star, and shows the face and messages.
     */
    private fun updateRatingViews() {
        pendingJob?.cancel()
        rateTextView.visibility = View.INVISIBLE
        messageTextView.visibility = View.VISIBLE
        messageDescTextView.visibility = View.VISIBLE
        introStarView.visibility = View.INVISIBLE
        faceImageView.visibility = View.VISIBLE
        // The first `rating` stars are tinted with the positive colour on their next post, and the
        // rest are cleared at once. For rating 3, stars 1 to 3 are tinted and takeLast(2) clears
        // stars 4 and 5.
        starViews.take(rating).forEach { starView ->
            starView.post {
                starView.image.setColorFilter(positiveColor, PorterDuff.Mode.SRC_IN)
            }
        }
        starViews.takeLast(starViews.size - rating).forEach { starView ->
            starView.image.clearColorFilter()
        }
        // Flips the fifth star only when it was tapped, not preselected. Its scaleX goes to 0 in
        // 140 ms with acceleration and then back to 1 in 140 ms. The flag is set on start, so
        // later taps on five stars do not replay the flip.
        if (rating == 5 && !config.preselectFiveStars) {
            // Flip the fifth star once
            val star = star5View
            if (!star.animated) {
                ObjectAnimator.ofFloat(star, View.SCALE_X, 0f).apply {
                    interpolator = AccelerateInterpolator()
                    duration = 140L
                    doOnStart { star.animated = true }
                    start()
                    doOnEnd {
                        ObjectAnimator.ofFloat(star, View.SCALE_X, 1f).setDuration(140L).start()
                    }
                }
            }
        }
        // With stars preselected, the face is the in-love face; otherwise ratings 1 and 2 share
        // the sad face.
        faceImageView.setImageResource(
            if (config.preselectFiveStars) {
                R.drawable.rating_face_in_love
            } else {
                when (rating) {
                    1, 2 -> R.drawable.rating_face_sad
                    3 -> R.drawable.rating_face_confused
                    4 -> R.drawable.rating_face_happy
                    5 -> R.drawable.rating_face_in_love
                    else -> throw error("Rating value must be in range [1, 5]")
                }
            }
        )
        // Ratings 1 to 3 get the sad message and ratings 4 and 5 the love message; any other value
        // throws IllegalStateException.
        messageTextView.setText(
            when (rating) {
                1, 2, 3 -> R.string.rating_sad_message
                4, 5 -> R.string.feedback_we_love_you_too
                else -> throw error("Rating value must be in range [1, 5]")
            }
        )

        messageDescTextView.setText(
            when (rating) {
                1, 2, 3 -> R.string.rating_description_help_improve
                4, 5 -> R.string.rating_thanks_for_feedback
                else -> throw error("Rating value must be in range [1, 5]")
            }
        )

        // Only five stars gets the Google Play label, matching the click handler, which sets
        // RESULT_OK only at five.
        button.text = getString(
            when (rating) {
                1, 2, 3, 4 -> R.string.rating_rate
                5 -> R.string.rating_rate_google_play
                else -> throw error("Rating value must be in range [1, 5]")
            }
        )
    }

    /**
     * createIntent stores the config under the same KEY_CONFIG key that `config` reads.
     * parseResult is true only for RESULT_OK, which the button sets only after a confirmed
     * five-star rating.
     */
    class RatingContract : ActivityResultContract<RatingConfig, Boolean>() {
        override fun createIntent(context: Context, input: RatingConfig): Intent =
            Intent(context, RatingScreen3::class.java).putExtra("KEY_CONFIG", input)

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            resultCode == Activity.RESULT_OK
    }
}
