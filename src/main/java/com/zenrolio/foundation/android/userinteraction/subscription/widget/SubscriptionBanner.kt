/*
 * Builds a clickable banner with an icon on the left and bold text filling the rest. Behind them
 * sits a gradient, topped by a drawable resource and a glare bitmap cropped to the view's shape.
 * Init reads colours, gradient orientation, ripple, text, size and font from XML and adds both
 * child views. The background is built later, on every onMeasure, because the glare must be fitted
 * to the measured size. As a result backgroundDrawable exists only after the first successful
 * measure, and setBackgroundColor stores its colours for the next build as well as patching the
 * current one.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.google.android.material.textview.MaterialTextView

import outline.BannerOutlineProvider
import theme.ColorStateLists

import kotlin.math.roundToInt

public class SubscriptionBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * The default is 60dp in pixels from the system density, for example 2.625 × 60 = 157.5, which
     * rounds to 158. android:minHeight overrides it.
     */
    private var minHeight = Resources.getSystem().displayMetrics.density
        .times(60)
        .roundToInt()
    /**
     * This is public and unrounded, and it is taken from the system display metrics rather than
     * this view's resources.
     */
    val cornerRadius = (Resources.getSystem().displayMetrics.density * 7f)
    private val elevation = Resources.getSystem().displayMetrics.density * 2f
    /**
     * This is the id of layer 0, the gradient, which setBackgroundColor replaces.
     */
    private val layerId = generateViewId()
    private var rippleColor: ColorStateList = ColorStateLists.fromAttribute(
        context,
        R.attr.colorControlHighlight
    )
    /**
     * These apply only when no colour attribute is set in XML.
     */
    private var gradientColors = intArrayOf(Color.RED, Color.LTGRAY, Color.BLUE)
    private var gradientOrientation = Orientation.TL_BR
    /**
     * lateinit because it is first assigned in onMeasure, not in init.
     */
    private lateinit var backgroundDrawable: LayerDrawable
    private var textColor = Color.WHITE
    private var text: String = context.getString(R.string.subscription_banner_text)
    private var typeface: Typeface? = null

    private lateinit var iconView: AppCompatImageView
    private lateinit var textView: MaterialTextView

    init {
        // scaledDensity includes the user's font scale, so the 16sp default grows with it.
        val textSizeDefault = Resources.getSystem().displayMetrics.scaledDensity
            .times(16)
            .roundToInt()

        val iconSizeDefault = Resources.getSystem().displayMetrics.density
            .times(28)
            .roundToInt()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubscriptionBanner, 0, 0)

        // getDimensionPixelOffset truncates the attribute value instead of rounding it.
        minHeight = typedArray.getDimensionPixelOffset(
            R.styleable.SubscriptionBanner_android_minHeight,
            minHeight
        )

        var customColorsId = typedArray.getResourceId(R.styleable.SubscriptionBanner_backgroundColors, -1)
        if (customColorsId != -1) {
            gradientColors = typedArray.resources.getIntArray(customColorsId)
        }

        val hasSingleColor = typedArray.hasValue(R.styleable.SubscriptionBanner_backgroundColor)
        val singleColor = typedArray.getColor(R.styleable.SubscriptionBanner_backgroundColor, -1)
        // Setting both colour attributes throws IllegalStateException during inflation.
        if (hasSingleColor && customColorsId != -1) {
            error("Specify either \"app:backgroundColors\" or \"app:backgroundColor\".")
        }
        if (hasSingleColor) {
            gradientColors = intArrayOf(singleColor, singleColor)
        }
        val defaultOrientation = Orientation.TL_BR.ordinal
        val orientationValue = typedArray.getInteger(
            R.styleable.SubscriptionBanner_orientationGradient,
            defaultOrientation
        )
        // The XML integer is used as an Orientation ordinal, so the enum values must follow
        // Orientation's declaration order. Anything outside 0 to 7 throws
        // ArrayIndexOutOfBoundsException.
        gradientOrientation = Orientation.values()[orientationValue]

        // darkTheme only decides which icon drawable is shown.
        val isDarkTheme = typedArray.getBoolean(R.styleable.SubscriptionBanner_darkTheme, false)

        typedArray.getColorStateList(R.styleable.SubscriptionBanner_rippleColor)?.let {
            rippleColor = it
        }

        textColor = typedArray.getColor(
            R.styleable.SubscriptionBanner_android_textColor,
            textColor
        )
        // If android:text is missing, the string resource default is kept.
        text = typedArray.getString(R.styleable.SubscriptionBanner_android_text) ?: text

        val textSize = typedArray.getDimensionPixelSize(
            R.styleable.SubscriptionBanner_android_textSize,
            textSizeDefault
        )
        val customFontId = typedArray.getResourceId(R.styleable.SubscriptionBanner_android_fontFamily, -1)
        if (customFontId != -1) {
            // checkNotNull throws IllegalStateException if the font resource cannot be loaded.
            typeface = checkNotNull(ResourcesCompat.getFont(context, customFontId))
        }

        typedArray.recycle()

        // The view is made clickable so that the ripple reacts to presses even with no click
        // listener set.
        isClickable = true

        iconView = AppCompatImageView(context).apply {
            id = generateViewId()
        }
        // The icon is a fixed 28dp square, vertically centred against the left edge. Its 16dp top
        // and bottom margins count toward the space it needs.
        LayoutParams(iconSizeDefault, iconSizeDefault).apply {
            addRule(ALIGN_PARENT_LEFT)
            addRule(CENTER_VERTICAL)
            topMargin = Resources.getSystem().displayMetrics.density
                .times(16)
                .roundToInt()
            bottomMargin = Resources.getSystem().displayMetrics.density
                .times(16)
                .roundToInt()
            leftMargin = Resources.getSystem().displayMetrics.density
                .times(18)
                .roundToInt()
        }.let {
            addView(iconView, it)
        }

        iconView.setImageResource(
            if (isDarkTheme) R.drawable.ic_pro_dark else R.drawable.ic_pro_light
        )

        textView = MaterialTextView(context)
        // A width of 0 together with RIGHT_OF and ALIGN_PARENT_RIGHT stretches the text from the
        // icon to the right edge, less the margins.
        LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            addRule(RIGHT_OF, iconView.id)
            addRule(ALIGN_PARENT_RIGHT)
            addRule(CENTER_VERTICAL)
            topMargin = Resources.getSystem().displayMetrics.density
                .times(10)
                .roundToInt()
            bottomMargin = Resources.getSystem().displayMetrics.density
                .times(10)
                .roundToInt()
            rightMargin = Resources.getSystem().displayMetrics.density
                .times(20)
                .roundToInt()
            leftMargin = Resources.getSystem().displayMetrics.density
                .times(16)
                .roundToInt()
        }.let {
            addView(textView, it)
        }

        with(textView) {
            gravity = Gravity.START or Gravity.CENTER
            text = this@SubscriptionBanner.text
            setTextColor(textColor)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textSize.toFloat()
            )
            // A null typeface combined with BOLD gives the default family in bold.
            setTypeface(this@SubscriptionBanner.typeface, Typeface.BOLD)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is forced EXACTLY to resolveSize(minHeight, spec). With a minHeight of 158,
        // AT_MOST 400 gives 158, EXACTLY 200 gives 200 and AT_MOST 100 gives 100.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(resolveSize(minHeight, heightMeasureSpec), MeasureSpec.EXACTLY)
        )
        // The glare is decoded again on every measure pass, and each pass replaces the whole
        // background.
        val bitmap = BitmapFactory.decodeResource(
            resources, R.drawable.subscription_banner_glare
        )

        // If decoding fails, no background, outline or elevation is set, and backgroundDrawable
        // stays uninitialized. Until then setBackgroundColor only stores its colour for the first
        // successful measure.
        if (bitmap != null) {
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height

            val myWidth = measuredWidth
            val myHeight = measuredHeight

            val dx: Float
            val dy: Float

            val scale: Float

            // Aspect ratios are compared by cross-multiplying. For a 200x100 glare in a 500x200
            // view, 200×200 = 40000 is not above 500×100 = 50000, so the else branch runs with
            // scale = 500/200 = 2.5, dx = 0 and dy = (200 − 250) × 0.5 = −25.
            if (bitmapWidth * myHeight > myWidth * bitmapHeight) {
                // Bitmap is too wide
                scale = myHeight.toFloat() / bitmapHeight
                // In this branch the height fits and the width overflows, so dx is minus half the
                // overflow.
                dx = (myWidth - bitmapWidth * scale) * 0.5f
                dy = 0f
            } else {
                // Bitmap is too tall
                scale = myWidth.toFloat() / bitmapWidth
                dx = 0f
                dy = (myHeight - bitmapHeight * scale) * 0.5f
            }

            val matrix = Matrix()
            matrix.setScale(scale, scale)
            matrix.postTranslate(dx.roundToInt().toFloat(), dy.roundToInt().toFloat())

            // The overflow is mapped back to source pixels to give the crop origin: in the example
            // x = 0 and y = −(−25 / 2.5) = 10.
            var x = -(dx / scale).roundToInt()
            var y = -(dy / scale).roundToInt()

            // The crop size is the view size in source pixels, 500/2.5 = 200 by 200/2.5 = 80, so
            // after scaling the crop fills the view.
            var width = (myWidth / scale).roundToInt()
            var height = (myHeight / scale).roundToInt()

            // A crop window that would reach the bitmap edge is re-centered. In the example, y =
            // 25 / 2.5 = 10 and 10 + 80 < 100, so y stays 10.
            if (x + width >= bitmap.width) x = ((bitmap.width - width) * 0.5f).roundToInt()
            // The x check just above fires in the example because 0 + 200 reaches 200, and
            // re-centering gives (200 − 200) × 0.5 = 0.
            if (y + height >= bitmap.height) y = ((bitmap.height - height) * 0.5f).roundToInt()

            // Filtering smooths the scaling. createBitmap can return the source itself, which must
            // then not be recycled.
            val scaledBitmap = Bitmap.createBitmap(bitmap, x, y, width, height, matrix, true)
            if (scaledBitmap !== bitmap) bitmap.recycle()

            // This is rebuilt from the current fields, so colours passed to setBackgroundColor
            // before the first measure are used here.
            val background = GradientDrawable(gradientOrientation, gradientColors)

            // Layers draw in order: gradient, then the background resource, then the glare on top.
            val layerDrawable = LayerDrawable(
                arrayOf(
                    background,
                    checkNotNull(ContextCompat.getDrawable(context, R.drawable.subscription_banner_background)),
                    BitmapDrawable(resources, scaledBitmap)
                )
            )

            layerDrawable.setId(0, layerId)
            backgroundDrawable = layerDrawable
            // With no mask, the ripple is clipped to the content of the layers.
            setBackground(RippleDrawable(rippleColor, layerDrawable, null))

            // The provider is built from this view, and the elevation then casts a shadow shaped
            // by that outline.
            outlineProvider = BannerOutlineProvider(this)
            setElevation(elevation)
        }
    }

    override fun setBackgroundColor(color: Int) {
        // Both stops take the same colour, giving a flat fill.
        gradientOrientation = Orientation.TOP_BOTTOM
        gradientColors = intArrayOf(color, color)
        val background = GradientDrawable(gradientOrientation, gradientColors)
        // Before the first successful measure only the fields change. After it, layer 0 of the
        // live drawable is swapped, and later measures rebuild from the fields anyway.
        if (::backgroundDrawable.isInitialized) backgroundDrawable.setDrawableByLayerId(layerId, background)
    }

    public fun setRippleColor(@ColorInt color: Int) {
        // The stored value is reused each time onMeasure rebuilds the ripple.
        rippleColor = ColorStateList.valueOf(color)

        val rippleDrawable = background as? RippleDrawable
        if (rippleDrawable != null) {
            rippleDrawable.setColor(rippleColor)
        }
    }

    public fun setText(text: String) {
        this.text = text
        // textView is assigned in init, so this works on any constructed banner.
        textView.text = this.text
    }

    public fun setTextColor(@ColorInt color: Int) {
        textColor = color
        textView.setTextColor(color)
    }
}
