/*
 * A ConstraintLayout label that holds a star image and a text view inflated from a layout, styled
 * from XML attributes. Its background is a solid color under a translucent diagonal gradient. Init
 * reads the attributes, finds the child views, and applies text, padding, tint and background. It
 * then runs updateConstraints, which shows or hides the two children and sets their start and end
 * margins from visibilityState. The public setters change the stored values and the children
 * directly, and the visibility setters rerun updateConstraints. onDraw paints a light band above
 * and a dark band below a capsule outline.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.zenrolio.calculator.freedecimal.R
import kotlin.math.roundToInt
import dimensions.DimensionUtils.applyDimension as dimensionToPixels
import com.zenrolio.calculator.freedecimal.R.styleable as WidgetStyleable
import ui.LabelOutlineProvider
import dimens.Dimensions.toPixels as toPixelSize
import dimensions.DimensionUtils.applyDimension as toPixels

class SubscriptionLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {
    @ColorInt
    private var textColor = Color.WHITE

    @DrawableRes
    private var imageResource = R.drawable.ic_subscription_label

    // Color.WHITE (-1) means the star is not tinted
    @ColorInt
    private var imageTint = Color.WHITE

    /**
     * This is the light default. A dark category raises the last stop's alpha from 10 to 41, and
     * an explicit color array overrides both.
     */
    @ColorInt
    private var gradientColors = intArrayOf(
        Color.TRANSPARENT,
        Color.argb(41, 255, 255, 255),
        Color.argb(10, 100, 100, 100)
    )

    /**
     * This is the only input updateConstraints uses to pick one of its four layouts.
     */
    private var visibilityState = WidgetVisibilityState()

    data class WidgetVisibilityState(
        val isStarVisible: Boolean = true,
        val isTextVisible: Boolean = true
    )

    /**
     * The string resource stays unless attribute 8 supplies text.
     */
    private var text = context.getString(R.string.subscription_pro_label)

    private val allCaps: Boolean
    private var typeface: Typeface? = null

    private val contentPaddingStart: Int

    /**
     * Used as the vertical inset of the capsule's end ovals in onDraw.
     */
    private val cornerRadius = dimensionToPixels(1f, 1)

    /**
     * Both paths are rewound and rebuilt on each onDraw rather than allocated there.
     */
    private val outerPath = Path()
    private val innerPath = Path()

    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#59FFFFFF")
    }
    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#2B000000")
    }

    private val starView: ImageView
    private val textView: TextView

    init {
        val elevation = dimensionToPixels(2f, 1)
        val defaultTextSize = toPixelSize(10, 2)
        val defaultVerticalPadding = toPixelSize(4, 1)

        // Inflation must come first, because the findViewById calls below need the star and text
        // children.
        inflate(context, R.layout.view_subscription_label, this)

        context.obtainStyledAttributes(attrs, WidgetStyleable.SubscriptionLabel, 0, 0).apply {
            // Read here but applied only near the end of init, once gradientColors is final,
            // because setBackground reads that field.
            val backgroundColor = getColor(11, Color.WHITE)

            imageResource = getResourceId(
                6,
                imageResource
            )

            imageTint = getColor(
                7,
                imageTint
            )

            val categoryIsDark = getBoolean(
                15,
                false
            )

            // Order of precedence: explicit color array, then the dark preset, then the field's
            // default.
            var gradientColorsResId = getResourceId(12, -1)

            if (gradientColorsResId != -1) {
                gradientColors = resources.getIntArray(gradientColorsResId)
            } else if (categoryIsDark) {
                gradientColors = intArrayOf(
                    Color.TRANSPARENT,
                    Color.argb(41, 255, 255, 255),
                    Color.argb(41, 100, 100, 100)
                )
            }

            val isStarVisible = getBoolean(13, true)
            val isTextVisible = getBoolean(14, true)
            visibilityState = WidgetVisibilityState(isStarVisible, isTextVisible)

            text = getString(8) ?: text

            textColor = getColor(
                1,
                textColor
            )

            allCaps = getBoolean(
                9,
                false
            )

            val textSize: Int = getDimensionPixelSize(
                0,
                defaultTextSize,
            )

            val typefaceResId = getResourceId(
                10,
                -1
            )

            // Font loading is skipped in the layout editor. Elsewhere, checkNotNull throws if the
            // font resource yields null.
            if (typefaceResId != -1 && !isInEditMode) {
                typeface = checkNotNull(ResourcesCompat.getFont(context, typefaceResId)) {
                    "Required value was null."
                }
            }

            // Only the start padding is kept as a field; the other paddings are local values.
            contentPaddingStart = getDimensionPixelSize(
                2,
                0
            )
            val contentPaddingTop = getDimensionPixelSize(
                3,
                defaultVerticalPadding
            )
            val contentPaddingEnd = getDimensionPixelSize(
                4,
                0
            )
            val contentPaddingBottom = getDimensionPixelSize(
                5,
                defaultVerticalPadding
            )

            recycle()

            // `!!` throws NullPointerException if the inflated layout lacks these ids.
            starView = findViewById<ImageView>(R.id.star)!!
            textView = findViewById<TextView>(R.id.text)!!

            setPadding(contentPaddingStart, contentPaddingTop, contentPaddingEnd, contentPaddingBottom)

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            textView.gravity = Gravity.CENTER

            textView.text = text
            textView.setTextColor(textColor)
            // A null typeface here still gets the bold style applied to the default font.
            textView.setTypeface(typeface, Typeface.BOLD)
            textView.isAllCaps = allCaps

            starView.setImageResource(imageResource)
            // Unlike setImageTint, init cannot tint the star opaque white, because white clears
            // the tint.
            starView.imageTintList = if (imageTint == Color.WHITE) null else ColorStateList.valueOf(imageTint)

            updateConstraints()

            setBackgroundColor(backgroundColor)

            outlineProvider = LabelOutlineProvider()
            this@SubscriptionLabel.elevation = elevation

            // ViewGroups skip onDraw by default; this enables it so the bands are painted.
            setWillNotDraw(false)
        }
    }

    private fun setBackground(@ColorInt backgroundColor: Int) {
        background = LayerDrawable(
            arrayOf(
                ColorDrawable(backgroundColor),
                GradientDrawable(GradientDrawable.Orientation.TL_BR, gradientColors)
            )
        )
    }

    /**
     * The current constraints are cloned, so only visibility and margins change. Anchors 6 and 7
     * are ConstraintSet.START and END. For example, with both children shown at density 2, the
     * star's start margin is 10px and the text's start and end margins are 4px and 10px.
     */
    fun updateConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        val starId = starView.id
        val textId = textView.id

        val (isStarVisible, isTextVisible) = this.visibilityState

        if (isStarVisible && isTextVisible) {
            constraintSet.setVisibility(starId, VISIBLE)
            constraintSet.setVisibility(textId, VISIBLE)

            constraintSet.setMargin(starId, 6, 5f.toPixel())
            constraintSet.setMargin(starId, 7, 0)

            constraintSet.setMargin(textId, 6, 2f.toPixel())
            constraintSet.setMargin(textId, 7, 5f.toPixel())
        } else if (isStarVisible && !isTextVisible) { //only star
            constraintSet.setVisibility(starId, VISIBLE)
            constraintSet.setVisibility(textId, GONE)

            // 4.5dp is truncated, not rounded: at density 1.5 it gives 6.75, so 6px.
            constraintSet.setMargin(
                starId,
                6,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.5f, Resources.getSystem().displayMetrics).toInt()
            )
            constraintSet.setMargin(
                starId,
                7,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.5f, Resources.getSystem().displayMetrics).toInt()
            )
        } else if (!isStarVisible && isTextVisible) { //only text
            constraintSet.setVisibility(starId, GONE)
            constraintSet.setVisibility(textId, VISIBLE)

            constraintSet.setMargin(textId, 6, 6f.toPixel())
            constraintSet.setMargin(textId, 7, 6f.toPixel())
        } else { //without star and text
            constraintSet.setVisibility(starId, GONE)
            constraintSet.setVisibility(textId, GONE)
        }

        constraintSet.applyTo(this)
    }

    /**
     * Each call builds a new LayerDrawable from the current gradientColors.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        setBackground(color)
    }

    /**
     * Example with w=100 and h=20: hh is 10 and the end ovals span x 0..20 and 80..100. The outer
     * path runs along the top edge, then back along the capsule's upper outline from (90,
     * cornerRadius) to (10, cornerRadius). The inner path mirrors this along the bottom, with
     * arrowDepth (10) as the left oval's bottom center.
     */
    override fun onDraw(canvas: Canvas) {
        val w: Float = width.toFloat()
        val h: Float = height.toFloat()
        val hh: Float = h * 0.5f
        val arrowDepth: Float = hh

        outerPath.rewind()
        outerPath.moveTo(0f, hh)
        outerPath.lineTo(0f, 0f)
        outerPath.lineTo(w, 0f)
        outerPath.lineTo(w, hh)
        outerPath.arcTo(
            w - h,
            cornerRadius,
            w,
            h - toPixels(1f, 1),
            0f,
            -90f,
            false
        )
        outerPath.lineTo(w - h, cornerRadius)
        outerPath.arcTo(
            0f,
            cornerRadius,
            h,
            h - cornerRadius,
            270f,
            -90f,
            false
        )
        outerPath.close()

        innerPath.rewind()
        innerPath.moveTo(0f, hh)
        innerPath.lineTo(0f, h)
        innerPath.lineTo(w, h)
        innerPath.lineTo(w, hh)
        innerPath.arcTo(
            w - h,
            cornerRadius,
            w,
            h - toPixels(1f, 1),
            0f,
            90f,
            false
        )
        innerPath.lineTo(arrowDepth, h - cornerRadius)
        innerPath.arcTo(
            0f,
            cornerRadius,
            h,
            h - cornerRadius,
            90f,
            90f,
            false
        )
        innerPath.close()

        // The light band is drawn first and the dark band second; onDraw runs before the children
        // draw, so the bands sit under the star and text.
        canvas.drawPath(
            outerPath,
            outerPaint
        )
        canvas.drawPath(
            innerPath,
            innerPaint
        )
    }

    fun setImageResource(@DrawableRes resId: Int) {
        imageResource = resId
        starView.setImageResource(resId)
    }

    /**
     * Any color is applied, including white, unlike the init rule.
     */
    fun setImageTint(@ColorInt color: Int) {
        imageTint = color
        starView.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Each visibility change re-applies constraints at once.
     */
    fun setStarVisibility(isVisible: Boolean) {
        visibilityState = visibilityState.copy(isStarVisible = isVisible)
        updateConstraints()
    }

    fun setTextVisibility(isVisible: Boolean) {
        visibilityState = visibilityState.copy(isTextVisible = isVisible)
        updateConstraints()
    }

    /**
     * The text view's allCaps setting still applies to the new text.
     */
    fun setText(value: String) {
        text = value
        textView.text = text
    }

    fun setTextColor(@ColorInt color: Int) {
        textColor = color
        textView.setTextColor(color)
    }

    // Converts dp to pixels, rounded to the nearest integer
    private fun Float.toPixel(): Int {
        // System display metrics are used instead of the context's. For example, 5dp at density
        // 2.625 is 13.125, which rounds to 13.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        ).roundToInt()
    }
}
