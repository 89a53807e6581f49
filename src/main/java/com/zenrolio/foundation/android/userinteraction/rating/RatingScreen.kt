/*
 * Shows a rating sheet driven by a RatingConfig that is read lazily from the intent extra
 * "KEY_CONFIG". onCreate applies orientation, night mode and theme before super.onCreate, then
 * styles the sheet and wires the stars to selectStar. selectStar records the rating, tints the
 * stars, picks the face and text, and animates all visibility changes in one ConstraintSet
 * transition. In five-star mode the stars take no taps, and star 5 is selected once after
 * onCreate. RatingResultContract starts this screen or EmpowerRatingScreen and reports RESULT_OK
 * as true.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import animations.SpringAnimations
import binders.ActivityViewBinder
import bindings.ViewBindingDelegates
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.userinteraction.R
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityRatingBinding
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import feedback.FeedbackController
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Loggers
import ratingscreen.RatingClickListener
import ratingscreen.RatingStateHolder
import ratingscreen.RootGlobalLayoutListener
import ratingscreen.SlideOutEndListener
import themes.ThemeColors
import transitions.RatingTransition

class RatingScreen : BaseActivity(R.layout.activity_rating) {
    /**
     * The root is located with id -1, so the binding wraps the first child of the
     * android.R.id.content frame.
     */
    val binding: ActivityRatingBinding by ViewBindingDelegates.activityViewBinding(
        this,
        ActivityBindingFunction(ActivityViewBinder(ActivityRatingBinding::class.java, ActivityViewFinder(-1, this)))
    )
    /**
     * Each color is resolved on its first read and then kept, so it reflects the theme in force at
     * that moment.
     */
    val positiveColor by lazy(PositiveColorResolver(this, R.color.redist_rating_positive))
    val negativeColor by lazy(NegativeColorResolver(this, R.color.redist_rating_negative))
    val primaryTextColor by lazy(PrimaryTextColorResolver(this, R.color.redist_text_primary))
    /**
     * -1 means that nothing is selected yet; real ratings run from 1 to 5.
     */
    var selectedRating = -1
    val faces = mapOf(
        1 to FaceState(R.drawable.rating_face_angry, R.string.rating_1_star),
        2 to FaceState(R.drawable.rating_face_sad, R.string.rating_2_star),
        3 to FaceState(R.drawable.rating_face_confused, R.string.rating_3_star),
        4 to FaceState(R.drawable.rating_face_happy, R.string.rating_4_star),
        5 to FaceState(R.drawable.rating_face_in_love, R.string.rating_5_star),
    )

    /**
     * Normally first read in onCreate; it throws IllegalStateException if the intent lacks
     * "KEY_CONFIG".
     */
    val config by lazy(ConfigFromIntent(this, "KEY_CONFIG"))
    val stateHolder by lazy { RatingStateHolder(config.productId) }
    val feedbackController = FeedbackController()
    /**
     * Holds the last fireworks launch, so a new launch starts only when none is still active.
     */
    var requestJob: Job? = null

    /**
     * Ratings below 3 use the negative color and 3 to 5 the positive one; for example, 2 gives
     * negative and 3 gives positive.
     */
    val starColor: Int
        get() = if (selectedRating < 3) negativeColor else positiveColor

    /**
     * Order matters, because a star's index plus one is its rating.
     */
    val starViews: List<ImageView>
        get() = with(binding) { listOf(star1, star2, star3, star4, star5) }

    /**
     * Springs the root's translationY to the background view's current height, which moves the
     * sheet down by that much; what happens once it settles is left to SlideOutEndListener.
     */
    fun slideOut() {
        val height = binding.backgroundView.height
        SpringAnimations.spring(binding.root, DynamicAnimation.TRANSLATION_Y).run {
            SpringAnimations.doOnEnd(this, SlideOutEndListener(this@RatingScreen))
            animateToFinalPosition(height.toFloat())
        }
    }

    fun selectStar(view: View) {
        // A view outside starViews gives indexOf -1 and so rating 0, which has no faces entry;
        // only the five stars may be passed here.
        val rating = starViews.indexOf(view) + 1
        // Tapping the star that is already selected changes nothing and skips the transition.
        if (selectedRating == rating) {
            return
        }
        selectedRating = rating

        // Cloned from the current layout, so only the visibility changes below differ when it is
        // applied at the end.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        constraintSet.setVisibility(R.id.intro_star, View.INVISIBLE)
        constraintSet.setVisibility(R.id.rate_text, View.INVISIBLE)
        constraintSet.setVisibility(R.id.face_text, View.VISIBLE)
        constraintSet.setVisibility(R.id.face_image, View.VISIBLE)
        constraintSet.setVisibility(R.id.button, View.VISIBLE)

        // For rating 3, stars 1 to 3 are tinted and takeLast(2) clears stars 4 and 5. Tinting is
        // posted to each star's queue, while clearing runs at once.
        for (star in starViews.take(selectedRating)) {
            star.post { star.setColorFilter(starColor) }
        }
        for (star in starViews.takeLast(starViews.size - selectedRating)) {
            star.clearColorFilter()
        }

        // Fireworks appear only for a user-picked 5 outside five-star mode, and a still-active
        // earlier job blocks another launch.
        if (selectedRating == 5 && !config.isFiveStarMode) {
            val job = requestJob
            if (job == null || !job.isActive) {
                requestJob = lifecycleScope.launch {
                    binding.fireworks.visibility = View.VISIBLE
                }
            }
        }

        if (!config.isFiveStarMode) {
            binding.faceImage.setImageResource(faces.getValue(selectedRating).faceRes)
        } else {
            binding.faceImage.setImageResource(R.drawable.rating_face_in_love)
        }

        if (config.isFiveStarMode) {
            // Text parts annotated with color="colorAccent" get the accent color
            val text = getText(R.string.feedback_we_love_you_too)
            val source = SpannableString(text)
            // getText keeps the Annotation spans from the string resource. Their bounds are read
            // from source, and the color spans are added to the copy in highlighted.
            val annotations = source.getSpans(0, source.length, Annotation::class.java)
            val highlighted = SpannableString(source)
            for (annotation in annotations) {
                if (annotation.key == "color" && annotation.value == "colorAccent") {
                    highlighted.setSpan(
                        ForegroundColorSpan(ThemeColors.resolveColor(this, R.attr.colorAccent)),
                        source.getSpanStart(annotation),
                        source.getSpanEnd(annotation),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.fiveStarText.text =
                TextUtils.concat(highlighted, "\n", getString(R.string.rating_give_five_stars))
        } else {
            binding.faceText.setText(faces.getValue(selectedRating).faceTextRes)
        }

        // Ratings 1 and 2 color the face text with starColor, which is then the negative color;
        // ratings 3 to 5 use the primary text color.
        val textColor = if (selectedRating == 1 || selectedRating == 2) starColor else primaryTextColor
        binding.faceText.setTextColor(textColor)

        // These later calls override the VISIBLE set for face_text above, so five_star_text takes
        // its place.
        if (config.isFiveStarMode) {
            constraintSet.setVisibility(R.id.face_text, View.GONE)
            constraintSet.setVisibility(R.id.five_star_text, View.VISIBLE)
        }
        // Must run before applyTo, so the transition captures the change and animates it.
        TransitionManager.beginDelayedTransition(binding.root, RatingTransition())
        constraintSet.applyTo(binding.root)
    }

    override fun onBackPressed() {
        slideOut()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing config is caught here only on API 23. super.onCreate still runs before finish,
        // because an Activity whose onCreate skips super throws SuperNotCalledException.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && !intent.hasExtra("KEY_CONFIG")) {
            val exception = IllegalStateException("No rating config in intent")
            Loggers.errorLogger.logError("RD-1251", exception)
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && config.isPortraitOnly) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // Night mode and theme are set before super.onCreate, so they are in place when the base
        // activity is created.
        delegate.localNightMode =
            if (config.isDarkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        setTheme(config.themeResId)

        super.onCreate(savedInstanceState)

        feedbackController.configureActivity(config.isVibrationEnabled, config.isSoundEnabled)

        // Transparent window background
        window.setBackgroundDrawable(ColorDrawable(0))

        // The outside area and the rate button share RatingClickListener and are told apart by the
        // 0 and 1 passed to it.
        binding.touchOutsideView.setOnClickListener(RatingClickListener(this, 0))

        if (!config.isFiveStarMode) {
            for (view in starViews) {
                view.setOnClickListener { v ->
                    selectStar(v)
                }
            }
        }

        // 30dp converted to pixels with the system display metrics; for example, 90px at density
        // 3.
        val topCornerRadius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().displayMetrics)
        val bg = binding.backgroundView
        bg.background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, topCornerRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, topCornerRadius)
                .build()
        ).apply {
            this.fillColor =
                ColorStateList.valueOf(ThemeColors.resolveColor(this@RatingScreen, R.attr.colorSurface))
        }

        // Fireworks are sized from star 5 once it has been laid out; a 48px star gives 120px.
        binding.star5.doOnLayout { star ->
            binding.fireworks.updateLayoutParams {
                height = (star.height * 2.5f).toInt()
                width = (star.width * 2.5f).toInt()
            }
        }

        binding.rateButton.setOnClickListener(RatingClickListener(this, 1))

        val root = binding.root
        root.viewTreeObserver.addOnGlobalLayoutListener(RootGlobalLayoutListener(root, this))

        if (config.isFiveStarMode) {
            // Posted, so the selection runs after onCreate returns rather than during it.
            binding.star5.post { selectStar(binding.star5) }
        }
    }

    data class FaceState(val faceRes: Int, val faceTextRes: Int)

    /**
     * Chooses RatingScreen or EmpowerRatingScreen from useRatingScreen. Both receive the config
     * under "KEY_CONFIG", the key that ConfigFromIntent reads.
     */
    class RatingResultContract : ActivityResultContract<RatingConfig, Boolean>() {
        override fun createIntent(context: Context, input: RatingConfig): Intent {
            return if (input.useRatingScreen) {
                Intent(null, null, context, RatingScreen::class.java).apply {
                    putExtra("KEY_CONFIG", input)
                }
            } else {
                Intent(null, null, context, EmpowerRatingScreen::class.java).apply {
                    putExtra("KEY_CONFIG", input)
                }
            }
        }

        /**
         * Only RESULT_OK counts as true; cancellation or any other code gives false, and the
         * intent is ignored.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }

        companion object
    }

    companion object
}
