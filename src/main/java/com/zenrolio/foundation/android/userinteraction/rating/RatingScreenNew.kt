/*
 * Shows a rating panel that slides up from the bottom of the screen, lets the user pick one to
 * five stars and then submits the choice or leaves. onCreate reads a RatingConfig from the launch
 * intent, applies night mode and theme before inflation, wires the click listeners and starts a
 * spring slide-in on the first layout pass. Each star tap goes through selectStar, which updates
 * star images, face, texts and button, then animates the constraint changes. selectedRating is
 * shared between selectStar and the button, which passes it to RatingFeedback. Back press, a tap
 * outside and the button all end in animateOut, which finishes the activity once its spring
 * settles.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager

import animation.SpringAnimations

import colors.ThemeColors

import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.userinteraction.R
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityRatingNewBinding
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import display.EdgeToEdge

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import logging.ErrorReporter

import rating.RatingFeedback

import text.StyledText

import transitions.RatingTransition

internal class RatingScreenNew : BaseActivity(R.layout.activity_rating_new) {

    // Binds to the first child of the content view
    private val binding: ActivityRatingNewBinding by g5.a_2.a(
        this,
        i5.a_2(ActivityRatingNewBinding::class.java) { _: Activity ->
            ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)
        }::a
    )
    /**
     * Lazy, so the attribute is first resolved in selectStar, after setTheme has applied the
     * configured style.
     */
    private val accentColor by lazy { ThemeColors.resolve(this, R.attr.colorAccent) }
    private val textColor by lazy { ContextCompat.getColor(this, R.color.redist_text_primary) }

    /**
     * Stays -1 until a star is chosen, and that is the value the button passes to submit if
     * pressed first.
     */
    private var selectedRating = -1

    private data class FaceState(@DrawableRes val faceRes: Int, @StringRes val faceTextRes: Int)

    /**
     * Keys match ratings 1 to 5, and getValue throws for any other key, so selectStar relies on
     * the tapped view being one of starViews.
     */
    private val faces = mapOf(
        1 to FaceState(R.drawable.rating_face_angry_new, R.string.rating_1_star),
        2 to FaceState(R.drawable.rating_face_sad_new, R.string.rating_2_star),
        3 to FaceState(R.drawable.rating_face_confused_new, R.string.rating_3_star),
        4 to FaceState(R.drawable.rating_face_happy_new, R.string.rating_4_star),
        5 to FaceState(R.drawable.rating_face_in_love_new, R.string.rating_5_star),
    )

    /**
     * Read on first use; a missing extra fails the check with the message shown, and a parcelable
     * of another type fails the cast.
     */
    private val config: RatingConfig by lazy {
        check(intent.hasExtra("KEY_CONFIG")) { "Intent does not contain a value with the key: KEY_CONFIG." }
        IntentCompat.getParcelableExtra(intent, "KEY_CONFIG", Parcelable::class.java) as RatingConfig
    }

    /**
     * Built on the first button tap from the configured feedback source.
     */
    private val feedbackState by lazy {
        RatingFeedback(config.feedbackSource)
    }

    private val edgeToEdge: EdgeToEdge = EdgeToEdge()

    /**
     * Builds a new list on each access; its order defines the rating as index plus one, so star3
     * at index 2 means rating 3.
     */
    private val starViews: List<ImageView>
        get() = listOf(
            binding.star1,
            binding.star2,
            binding.star3,
            binding.star4,
            binding.star5
        )

    private var feedbackJob: Job? = null

    private fun animateOut() {
        // Moving down by the panel's own height puts it just off screen, mirroring the slide-in
        // start position set in onCreate.
        val targetY = binding.background.height.toFloat()
        val spring = SpringAnimations.create(binding.root, DynamicAnimation.TRANSLATION_Y)
        // The activity finishes only when the spring ends, so it stays visible for the whole
        // slide-out.
        SpringAnimations.doOnEnd(spring) { finish() }
        spring.animateToFinalPosition(targetY)
    }

    private fun selectStar(star: View) {
        val rating = starViews.indexOf(star) + 1
        // Tapping the already selected star returns early, so nothing is redrawn or re-animated.
        if (selectedRating == rating) {
            return
        }

        selectedRating = rating

        binding.rateText.visibility = View.GONE
        binding.faceText.visibility = View.VISIBLE
        // The clone captures the current constraints; the visibility changes are applied at the
        // end inside a delayed transition so they animate.
        val transitionTarget = ConstraintSet()
        transitionTarget.clone(binding.root)
        transitionTarget.setVisibility(R.id.intro_star, View.INVISIBLE)
        transitionTarget.setVisibility(R.id.face_image, View.VISIBLE)

        // Stars up to the rating get the enabled image, posted to each view's queue; star5 has its
        // own drawables.
        starViews.take(selectedRating).forEach { starView ->
            starView.post {
                starView.setImageResource(if (starView == binding.star5) R.drawable.rating_star_new_enabled5 else R.drawable.rating_star_new_enabled)
            }
        }

        // The rest get the disabled image, e.g. rating 3 enables star1 to star3 and disables star4
        // and star5 via takeLast(2).
        starViews.takeLast(starViews.size - selectedRating).forEach { starView ->
            starView.setImageResource(if (starView == binding.star5) R.drawable.rating_star_new_disabled5 else R.drawable.rating_star_new_disabled)
        }

        val job = feedbackJob
        // Fireworks appear only when five stars are tapped, not preselected, and no earlier job is
        // still active.
        if (selectedRating == 5 && !config.isFiveStarPreselected && (job == null || !job.isActive)) {
            feedbackJob = lifecycleScope.launch {
                binding.fireworks.visibility = View.VISIBLE
            }
        }

        if (!config.isFiveStarPreselected) {
            binding.faceImage.setImageResource(faces.getValue(selectedRating).faceRes)
        } else {
            binding.faceImage.setImageResource(R.drawable.rating_face_in_love_new)
        }
        // In preselected mode the face is always the in-love image and a combined styled message
        // replaces the per-rating face text.
        if (config.isFiveStarPreselected) {
            val str1 = StyledText.get(this@RatingScreenNew, R.string.feedback_we_love_you_too)
            binding.fiveStarText.text =
                TextUtils.concat(str1, "\n", getString(R.string.rating_give_five_stars))
        } else {
            binding.faceText.setText(faces.getValue(selectedRating).faceTextRes)
        }
        // Ratings 1 and 2 use the accent color; every other rating uses the primary text color.
        binding.faceText.setTextColor(
            when (selectedRating) {
                1, 2 -> {
                    if (selectedRating < 3) {
                        accentColor
                    } else {
                        textColor
                    }
                }
                else -> textColor
            }
        )

        // Only a five-star rating gets the default description and the store button label; lower
        // ratings ask for feedback.
        binding.ratingDescription.setText(
            when (selectedRating) {
                5 -> R.string.rating_description_default
                else -> R.string.rating_description_help_improve
            }
        )

        binding.button.setText(
            when (selectedRating) {
                5 -> R.string.rating_rate_on_google_play
                else -> R.string.localization_send_feedback
            }
        )

        binding.button.setBackgroundColor(ThemeColors.resolve(this, R.attr.colorPrimary))
        binding.button.setTextColor(Color.WHITE)
        if (config.isFiveStarPreselected) {
            binding.faceText.visibility = View.GONE
            binding.fiveStarText.visibility = View.VISIBLE
        }

        val set = RatingTransition()
        // beginDelayedTransition must run before applyTo so the transition records the starting
        // layout and animates to the cloned target.
        TransitionManager.beginDelayedTransition(binding.root, set)
        transitionTarget.applyTo(binding.root)
    }

    override fun onBackPressed() {
        // Pressing back slides the panel out instead of finishing at once.
        animateOut()
    }

    override fun onCreate(bundle: Bundle?) {
        // On API 23 with no config extra the error is reported and the activity closes;
        // super.onCreate is still called because Android requires it before returning.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && intent.hasExtra("KEY_CONFIG") == false) {
            IllegalStateException("No rating config in intent").also {
                ErrorReporter.report("RD-1251", it)
            }
            super.onCreate(bundle)
            finish()
            return
        }
        // This first read of config loads it; the portrait lock is skipped on API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && config.isPortraitLocked) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // Night mode and theme are set before super.onCreate so the layout inflates with them.
        val nightMode = if (config.isDarkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        delegate.localNightMode = nightMode

        setTheme(config.styleResId)

        super.onCreate(bundle)

        edgeToEdge.apply(config.isLightStatusBar, config.isLightNavigationBar)

        // A transparent window background leaves only the panel drawing its own surface.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.touchOutside.setOnClickListener { animateOut() }

        // In preselected mode the stars get no click listeners; the selection is forced after
        // setup instead.
        if (!config.isFiveStarPreselected) {
            starViews.forEach { it.setOnClickListener(::selectStar) }
        }

        // 16dp is converted with the system display metrics, and only the top corners are rounded.
        val drawable = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setTopLeftCorner(
                    CornerFamily.ROUNDED,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        Resources.getSystem().displayMetrics
                    )
                )
                .setTopRightCorner(
                    CornerFamily.ROUNDED,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        Resources.getSystem().displayMetrics
                    )
                )
                .build()
        )

        drawable.setFillColor(
            ColorStateList.valueOf(
                ThemeColors.resolve(
                    this,
                    R.attr.colorSurface
                )
            )
        )

        binding.background.background = drawable

        val star5 = binding.star5
        // Once star5 is laid out the fireworks view is sized to 2.5 times it, e.g. a 40px star
        // gives 100px.
        star5.doOnLayout {
            binding.fireworks.updateLayoutParams {
                height = (star5.height * 2.5f).toInt()
                width = (star5.width * 2.5f).toInt()
            }
        }

        binding.button.setOnClickListener {
            feedbackState.submit(selectedRating)
            animateOut()
        }

        val root = binding.root
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so the slide-in runs only on the first layout
                // pass.
                root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Slide the panel up from below once its size is known
                root.translationY = binding.background.height.toFloat()
                // The root starts one panel height down, and the spring to 0 slides it up into
                // place.
                SpringAnimations.create(root, DynamicAnimation.TRANSLATION_Y).animateToFinalPosition(0f)
            }
        })

        if (config.isFiveStarPreselected) {
            // Posting defers the forced five-star selection until after onCreate returns;
            // INVISIBLE hides the description but keeps its space in the layout.
            binding.star5.post {
                selectStar(binding.star5)
            }
            binding.ratingDescription.visibility = View.INVISIBLE
        }
    }

    companion object
}
