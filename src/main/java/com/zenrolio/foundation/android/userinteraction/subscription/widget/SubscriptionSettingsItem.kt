/*
 * Draws a clickable subscription row: it inflates an icon-and-text layout, applies styled
 * attributes, and opens the subscription intent when tapped. The background is built only in
 * onSizeChanged. There a glare bitmap is scaled to cover the view and cropped, then stacked over a
 * gradient and a banner drawable inside a RippleDrawable, with a rounded outline and elevation.
 * The gradient layer carries layerId, so setBackgroundColor can swap it in place. Colours set
 * before the first size change stay in gradientColors and are used when the background is first
 * built. Visibility follows PurchaseManager's subscription availability, checked on attach and
 * again on each registered callback.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.TextView

import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewSubscriptionSettingsItemBinding
import fonts.FontLoader
import mathutils.MathUtils
import store.PurchaseManager
import app.subscription3.WidgetStyleable
import units.DimensionUtils
import viewutils.ThemeAttributes

internal class SubscriptionSettingsItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is 7dp converted with the system display metrics rather than this view's resources.
     */
    private val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f,
        Resources.getSystem().displayMetrics)
    private val itemElevation = DimensionUtils.toPixels(2f, 1)

    /**
     * This tags the gradient layer, so setDrawableByLayerId replaces only that layer and leaves
     * the banner and glare alone.
     */
    private val layerId = View.generateViewId()
    private lateinit var backgroundDrawable: LayerDrawable
    private var rippleColor: ColorStateList = ThemeAttributes.getThemeColor(context, R.attr.colorControlHighlight)
    private val textView: TextView

    /**
     * This three-stop gradient is the default when neither background attribute is given.
     */
    private var gradientColors = intArrayOf(Color.RED, Color.LTGRAY, Color.BLUE)
    private var gradientOrientation = GradientDrawable.Orientation.TL_BR

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_subscription_settings_item, this, false)
        val binding = ViewSubscriptionSettingsItemBinding.bind(view)
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))

        val imageView = binding.icon
        textView = binding.text

        // Attributes are read by index, and each index is a position within
        // WidgetStyleable.SUBSCRIPTION_SETTINGS_ITEM.
        val styleable = context.obtainStyledAttributes(attrs, WidgetStyleable.SUBSCRIPTION_SETTINGS_ITEM, 0, 0)
        val backgroundArgsId = styleable.getResourceId(5, -1)
        if (backgroundArgsId != -1) {
            gradientColors = styleable.resources.getIntArray(backgroundArgsId)
        }
        val backgroundColor = styleable.getColor(4, -1)
        val hasBackgroundColor = styleable.hasValue(4)
        // Giving both a colour array and a single colour throws IllegalStateException.
        check(!hasBackgroundColor || backgroundArgsId == -1) {
            "Specify either \"app:backgroundColors\" or \"app:backgroundColor\"."
        }
        if (hasBackgroundColor) {
            // Two identical stops give a solid fill through the same GradientDrawable path as a
            // real gradient.
            gradientColors = IntArray(2) { backgroundColor }
        }
        val backgroundOrientation = styleable.getInteger(7, gradientOrientation.ordinal)
        // The stored integer is used as an Orientation ordinal, and the default is the ordinal of
        // TL_BR.
        gradientOrientation = GradientDrawable.Orientation.values()[backgroundOrientation]

        val lightIcon = styleable.getBoolean(6, false)
        imageView.setImageResource(if (lightIcon) R.drawable.ic_pro_dark else R.drawable.ic_pro_light)
        styleable.getColorStateList(8)?.let {
            rippleColor = it
        }
        
        if (styleable.hasValue(1)) {
            setTextColor(styleable.getColor(1, Color.WHITE))
        }
        if (styleable.hasValue(2)) {
            styleable.getString(2)?.let {
                setText(it)
            }
        }
        if (styleable.hasValue(0)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, styleable.getDimension(0, 0f))
        }
        if (styleable.hasValue(3)) {
            val textViewFont = styleable.getResourceId(3, -1)
            if (textViewFont != -1) {
                textView.setTypeface(checkNotNull(FontLoader.getFont(context, textViewFont)), Typeface.BOLD)
            }
        }
        // The TypedArray is recycled only after every attribute has been read, so no read may move
        // below this line.
        styleable.recycle()

        setOnClickListener { view -> context.startActivity(view.context.getSubscriptionIntent()) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Visibility is set right away; later changes arrive only if a lifecycle owner is found
        // for this view.
        updateVisibility()
        val lifecycleOwner = ThemeAttributes.getLifecycleOwner(this)
        if (lifecycleOwner != null) {
            PurchaseManager.instance.register(lifecycleOwner) {
                updateVisibility()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // If decoding yields null, the method returns and the background stays as it was.
        val glareBitmap = BitmapFactory.decodeResource(resources, R.drawable.subscription_settings_banner_glare) ?: return
        val bitmapWidth = glareBitmap.width
        val bitmapHeight = glareBitmap.height

        val viewWidth = measuredWidth
        val viewHeight = measuredHeight

        val scale: Float
        val dx: Float
        val dy: Float
        // Aspect ratios are compared by cross-multiplying, giving a centre-crop cover. For
        // example, a 400x100 bitmap in a 200x100 view gives 40000 > 20000, so scale = 1 and dx =
        // -100.
        if (bitmapWidth * viewHeight > viewWidth * bitmapHeight) {
            scale = viewHeight.toFloat() / bitmapHeight
            dx = 0.5f * (viewWidth - bitmapWidth * scale)
            dy = 0.0f
        }
        else {
            scale = viewWidth.toFloat() / bitmapWidth
            dx = 0.0f
            dy = 0.5f * (viewHeight - bitmapHeight * scale)
        }

        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate(MathUtils.round(dx).toFloat(), MathUtils.round(dy).toFloat())

        // The view-space offset becomes the crop origin in bitmap pixels. In the example, startX =
        // 100 and width = 200, which selects the middle half.
        var startX = -MathUtils.round(dx / scale)
        var startY = -MathUtils.round(dy / scale)
        var width = MathUtils.round(viewWidth / scale)
        var height = MathUtils.round(viewHeight / scale)
        // If the window reaches the bitmap's right or bottom edge, it is recentred on that axis
        // instead.
        if (startX + width >= glareBitmap.width) {
            startX = MathUtils.round(0.5f * (glareBitmap.width - width))
        }

        if (startY + height >= glareBitmap.height) {
            startY = MathUtils.round(0.5f * (glareBitmap.height - height))
        }

        // The matrix scales the cropped region with filtering toward the view's size.
        val bitmap = Bitmap.createBitmap(glareBitmap, startX, startY, width, height, matrix, true)
        // The source bitmap is recycled once the cropped copy exists, unless createBitmap returned it.
        if (bitmap !== glareBitmap) glareBitmap.recycle()

        val bgDrawable = GradientDrawable(gradientOrientation, gradientColors)
        val bannerDrawable = checkNotNull(context.getDrawable(R.drawable.subscription_settings_banner_background))
        val glareDrawable = BitmapDrawable(resources, bitmap)
        // Layers are ordered bottom to top: gradient, banner, then glare.
        backgroundDrawable = LayerDrawable(arrayOf<Drawable>(bgDrawable, bannerDrawable, glareDrawable))
        backgroundDrawable.setId(0, layerId)

        // Each size change builds a new ripple and layer stack, replacing the previous background.
        background = RippleDrawable(rippleColor, this.backgroundDrawable, null)
        // Since clipToOutline is not set, this outline shapes the elevation shadow but does not
        // clip content.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        elevation = itemElevation
    }

    /**
     * Before onSizeChanged has run there is no drawable yet to update. The stored colours
     * keep this fill on the next rebuild.
     */
    override fun setBackgroundColor(color: Int) {
        // The orientation is forced to TOP_BOTTOM, which also replaces any attribute-set
        // orientation on later rebuilds.
        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
        gradientColors = IntArray(2) { color }
        val bgDrawable = GradientDrawable(gradientOrientation, gradientColors)
        if (::backgroundDrawable.isInitialized) backgroundDrawable.setDrawableByLayerId(layerId, bgDrawable)
    }

    fun setRippleColor(color: Int) {
        // The colour is stored for the next rebuild and also pushed to the current ripple if one
        // already exists.
        rippleColor = ColorStateList.valueOf(color)
        val background = background
        if (background is RippleDrawable) {
            background.setColor(rippleColor)
        }
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    fun updateVisibility() {
        // GONE also removes the row from layout, not just from drawing.
        visibility = if (PurchaseManager.instance.inHouseConfiguration.isSubscriptionAvailable()) View.VISIBLE else View.GONE
    }
}
