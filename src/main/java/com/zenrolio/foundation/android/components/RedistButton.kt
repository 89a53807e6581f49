package com.zenrolio.foundation.android.components

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import dimens.DimenUtils
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import unnamed.ThemeAttrs

/**
 * A button that supports different states such as text, text with icon, and loading spinner.
 */
class RedistButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Enum representing the possible states of the RedistButton.
     *
     * @property value The integer value associated with the state.
     */
    enum class State(val value: Int) {
        /**
         * These values match the integer read from styled attribute 19. Unknown values fall back
         * to TEXT.
         */
        TEXT(0),
        TEXT_WITH_ICON(1),
        PROGRESS(2)
    }

    private val button: MaterialButton
    private val progressIndicator: CircularProgressIndicator
    private val horizontalPadding = DimenUtils.toPixels(12f, 1)
    private val defaultIcon: Drawable by lazy {
        checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_check_redist))
    }
    private val cornerRadius = DimenUtils.toPixels(8f, 1)
    private val defaultMinHeight = DimenUtils.toPixels(48f, 1)

    /**
     * The state of the RedistButton. This property is observable and will trigger the
     * applyState function when changed.
     */
    var state: State by Delegates.observable(State.TEXT) { _, _, newState ->
        applyState(this, newState)
    }

    /**
     * The text to be displayed on the RedistButton. Setting a new value will update the button's text.
     */
    var text: CharSequence = ""
        /**
         * Get the text to be displayed on the button.
         */
        get() = field

        /**
         * Set the text to be displayed on the button.
         */
        set(value) {
            field = value
            // The text is always stored, but during PROGRESS it stays hidden. applyState restores
            // it on leaving PROGRESS.
            if (state != State.PROGRESS) {
                button.text = field
            }
        }

    /**
     * The icon drawable to be displayed on the RedistButton. Setting a new value will update the button's icon.
     */
    var icon: Drawable? = null
        /**
         * Get the icon drawable of the button.
         */
        get() = field

        /**
         * Set the icon drawable of the button.
         */
        set(value) {
            field = value
            // Only TEXT_WITH_ICON shows the icon. In other states the value is kept for later.
            if (state == State.TEXT_WITH_ICON) {
                button.icon = field
            }
        }

    /**
     * The size of the indicator when showing progress. This value is used to set the size of the
     * progress indicator.
     */
    private var indicatorSize: Int = 0

    /**
     * The background tint of the RedistButton. Setting a new ColorStateList will update the button's tint.
     */
    var backgroundTint: ColorStateList?
        /**
         * Get the background tint of the button.
         */
        get() = button.backgroundTintList

        /**
         * Set the background tint of the button.
         */
        set(value) {
            button.backgroundTintList = value
        }

    /**
     * The color of the icons on the button.
     */
    var iconColor: ColorStateList
        /**
         * Gets the color of the icons on the button.
         */
        get() = button.iconTint

        /**
         * Sets the color of the icons on the button.
         */
        set(value) {
            button.iconTint = value
        }

    /**
     * The size of the icons on the button.
     */
    var iconSize: Int
        /**
         * Gets the size of the icons on the button.
         */
        get() = button.iconSize

        /**
         * Sets the size of the icons on the button.
         */
        set(value) {
            button.iconSize = value
        }

    /**
     * The font of the RedistButton. Setting a new Typeface will update the button's font.
     */
    var font: Typeface? = null
        /**
         * Get the font of the button.
         */
        get() = field

        /**
         * Set the font of the button.
         */
        set(value) {
            field = value
            // Passes the current textStyle, so setting either font or textStyle reapplies both.
            button.setTypeface(value, textStyle)
        }

    /**
     * The text style of the RedistButton. Setting a new style will update the button's text style.
     */
    var textStyle: Int = 0
        /**
         * Get the text style of the button.
         */
        get() = field

        /**
         * Set the text style of the button.
         */
        set(value) {
            field = value
            button.setTypeface(font, value)
        }

    /**
     * The color of the progress indicator. This value is used to set the color of the progress indicator.
     */
    var progressIndicatorColor: Int
        /**
         * Get the color of the progress indicator.
         */
        get() = progressIndicator.indicatorColor.first()

        /**
         * Set the color of the progress indicator.
         */
        set(value) {
            progressIndicator.setIndicatorColor(value)
        }

    /**
     * The color of the ripple effect. Setting a new ColorStateList will update the button's ripple effect color.
     */
    var rippleColor: ColorStateList?
        /**
         * Get the ripple effect color of the button.
         * If rippleColor is not set, the resolved color of colorControlHighlight attributes will be returned.
         */
        get() = button.rippleColor ?: ColorStateList.valueOf(ThemeAttrs.resolveColor(
            context,
            R.attr.colorControlHighlight
        ))
        /**
         * Set the ripple effect color of the button.
         */
        set(value) {
            button.rippleColor = value
        }

    /**
     * The text color of the button. Setting a new ColorStateList will update the button's text color.
     */
    var textColor: ColorStateList
        /**
         * Get the text color of the button.
         */
        get() = button.textColors

        /**
         * Set the text color of the button.
         */
        set(value) {
            button.setTextColor(value)
        }

    /**
     * The size of the text on the button.
     */
    var textSize: Float
        /**
         * Gets the size of the text on the button.
         */
        get() = button.textSize

        /**
         * Sets the size of the text on the button.
         */
        set(value) {
            // The value is in pixels, matching what the getter returns.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }


    /**
     * Sets whether the button is enabled or not.
     *
     * @param enabled True if the button is enabled, false otherwise.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled buttons fade to half opacity rather than hiding.
        SpringAnimation(this, DynamicAnimation.ALPHA).animateToFinalPosition(if (enabled) 1f else 0.5f)
        // PROGRESS keeps the button unclickable even when enabled.
        button.isClickable = enabled && state != State.PROGRESS
    }


    /**
     * Sets click listener for the button.
     *
     * @param l The OnClickListener to be set.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // The listener gets this RedistButton as its view, not the inner MaterialButton.
        val clickListener = View.OnClickListener { l?.onClick(this) }
        button.setOnClickListener(clickListener)
        button.isClickable = isEnabled && state != State.PROGRESS
    }

    private companion object {
        fun applyState(view: RedistButton, newState: State) {
            val button = view.button
            val progressIndicator = view.progressIndicator
            progressIndicator.visibility = if (newState == State.PROGRESS) View.VISIBLE else View.GONE
            // Text and icon are taken from the stored fields, so switching states never loses
            // them.
            button.icon = if (newState == State.TEXT_WITH_ICON) view.icon else null
            button.text = if (newState == State.PROGRESS) null else view.text
            button.isClickable = view.isEnabled && newState != State.PROGRESS

            // TEXT_WITH_ICON adds toPixels(8f) to the end padding on top of horizontalPadding.
            val endPadding = view.horizontalPadding +
                    if (newState == State.TEXT_WITH_ICON) DimenUtils.toPixels(8f, 1) else 0
            button.setPaddingRelative(button.paddingStart, button.paddingTop, endPadding, button.paddingBottom)

            // The indicator is added and sized on the first applyState only. Later changes to
            // indicatorSize do not resize it.
            if (progressIndicator.parent == null) {
                val progressIndicatorLayoutParams = view.generateDefaultLayoutParams()
                    .apply { gravity = Gravity.CENTER }
                view.addView(progressIndicator, progressIndicatorLayoutParams)
                val indicatorDiameter = view.indicatorSize
                // Diameter is indicatorSize minus 14dp on each side. Example: density 2 and
                // indicatorSize 96 px gives 96 - 2·28 = 40 px.
                progressIndicator.indicatorSize =
                    indicatorDiameter - (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt() * 2)
                progressIndicator.isIndeterminate = true
                progressIndicator.trackCornerRadius = 50
                progressIndicator.trackThickness = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
                progressIndicator.setIndicatorColor(view.progressIndicatorColor)
            }
        }
    }

    init {
        // Layout previews get a Material Components theme, because Material widgets fail to
        // inflate without one.
        button = MaterialButton(if (isInEditMode) ContextThemeWrapper(context, R.style.Theme_MaterialComponents) else context)
        progressIndicator = CircularProgressIndicator(if (isInEditMode)ContextThemeWrapper(context, R.style.Theme_MaterialComponents) else context)
        // Set while state is still TEXT, so the value is only stored.
        icon = defaultIcon
        // Must be set before the first state assignment, because applyState reads it to size the
        // indicator.
        indicatorSize = defaultMinHeight
        val defaultCornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            Resources.getSystem().displayMetrics
        ).roundToInt()

        addView(button)
        val androidViewAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.RedistButton, 0, 0)

        // A white background from attribute 11 counts as unset, so attribute 8 is used, then dark
        // gray.
        run {
            val defaultBackgroundColor =
                androidViewAttributes.getColor(11, Color.WHITE)
            val backgroundColor = if (defaultBackgroundColor != Color.WHITE) {
                defaultBackgroundColor
            } else {
                androidViewAttributes.getColor(8, Color.DKGRAY)
            }
            backgroundTint = ColorStateList.valueOf(backgroundColor)
        }

        val defaultNonNullTextColor =
            androidViewAttributes.getColor(3, Color.WHITE)
        textColor = ColorStateList.valueOf(defaultNonNullTextColor)
        run {
            // White counts as unset here too, and the icon then follows the text color.
            val colorFromAttrs = androidViewAttributes.getColor(16, Color.WHITE)
            iconColor =
                if (colorFromAttrs != Color.WHITE) {
                    ColorStateList.valueOf(colorFromAttrs)
                } else {
                    textColor
                }
        }
        rippleColor =
            androidViewAttributes.getColorStateList(18)

        text = androidViewAttributes.getString(5) ?: ""
        button.isAllCaps = androidViewAttributes.getBoolean(6, false)

        // Without the attribute the button keeps its style's text size.
        textSize =
            androidViewAttributes.getDimensionPixelSize(1, textSize.roundToInt()).toFloat()

        val font: Typeface =
            androidViewAttributes.getFont(7) ?: run {
                val fontResId = androidViewAttributes.getResourceId(
                    7,
                    -1
                )
                if (fontResId != -1) {
                    checkNotNull(ResourcesCompat.getFont(context, fontResId))
                } else {
                    val familyName = androidViewAttributes.getString(7) ?: ""
                    if (familyName.isEmpty()) {
                        Typeface.DEFAULT
                    } else {
                        Typeface.create(familyName, Typeface.NORMAL)
                    }
                }
            }
        // textStyle is set before font, so the font setter applies it.
        textStyle = androidViewAttributes.getInt(2, 0)
        this.font = font

        indicatorSize = androidViewAttributes.getDimensionPixelSize(
            4,
            defaultMinHeight
        )
        val stateValue = androidViewAttributes.getInt(19, 0)
        // Assigning state always triggers applyState, even for TEXT, which attaches the progress
        // indicator.
        state = State.entries.firstOrNull { it.value == stateValue } ?: State.TEXT
        icon = androidViewAttributes.getDrawable(14) ?: defaultIcon
        iconSize = androidViewAttributes.getDimensionPixelSize(15, 0)
        // Set after state, so setEnabled sees PROGRESS when computing clickability.
        isEnabled = androidViewAttributes.getBoolean(0, true)

        progressIndicatorColor =
            androidViewAttributes.getColor(17, textColor.defaultColor)

        // This local shadows the 8dp cornerRadius field, which is only the default.
        val cornerRadius = androidViewAttributes.getDimensionPixelSize(
            13,
            this.cornerRadius
        )
        // The button's minimum height equals the indicator area, so the spinner fits in PROGRESS.
        val minHeight = indicatorSize

        val defaultVerticalPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
        val verticalPadding = androidViewAttributes.getDimensionPixelSize(
            12,
            defaultVerticalPadding
        )
        val gradientRes = androidViewAttributes.getResourceId(9, -1)

        if (gradientRes != -1) {
            val gradientColors =
                androidViewAttributes.resources.getIntArray(gradientRes)
            val orientationOrdinal =
                androidViewAttributes.getInteger(10, GradientDrawable.Orientation.TL_BR.ordinal)
            val gradientOrientation =
                GradientDrawable.Orientation.entries[orientationOrdinal]
            // A gradient needs at least two colors; fewer throws IllegalArgumentException.
            require(gradientColors.size > 1)
            val radius = cornerRadius.toFloat()
            val gradientDrawable = GradientDrawable(gradientOrientation, gradientColors)
            gradientDrawable.cornerRadius = radius
            val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            // The mask only clips the ripple to the rounded shape. Its white tint just makes it
            // opaque.
            val mask = ShapeDrawable(RoundRectShape(radii, null, null))
            mask.setTint(Color.WHITE)
            button.background = RippleDrawable(rippleColor!!, gradientDrawable, mask)
            // Clearing the tint keeps MaterialButton from painting over the gradient.
            button.backgroundTintList = null
        }

        // No attribute may be read after recycle, so every lookup above must stay before it.
        androidViewAttributes.recycle()

        button.apply {
            // Removes the default press elevation and its animation, so the button stays flat.
            elevation = 0f
            stateListAnimator = null
            // Zero insets let the background fill the full height, so minHeight is the visible
            // height.
            insetBottom = 0
            insetTop = 0
            letterSpacing = 0f
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            setCornerRadius(cornerRadius)
            // Long labels stay on one line and are cut with an ellipsis at the end.
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
            setPaddingRelative(
                horizontalPadding,
                verticalPadding,
                paddingEnd,
                verticalPadding
            )
            setMinHeight(minHeight)
        }
    }
}
