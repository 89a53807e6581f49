/*
 * Draws one calculator key: an optional shadow, a state-aware background, and a glyph held in a
 * centered square that moves down and right while pressed. The constructor reads styled attributes
 * by index and throws if the background, the glyph or the isShortButton flag is missing.
 * onSizeChanged calls updateBounds to cache the glyph rectangles, refreshDrawableState pushes the
 * press state into the background, and onDraw chooses a rectangle from isPressed. tallWeight and
 * shortWeight are public so a parent can replace them and then call updateBounds.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.calculator.KeyStyleable
import com.zenrolio.calculator.freedecimal.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ui.RoundedOutlineProvider

class KeyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private class ShadowAlphaObserver(
        value: Float,
        private val view: KeyView
    ) : ObservableProperty<Float>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            // Scales the 0..1 alpha to 0..255 (0.5 gives 127) with no clamping. The starting value
            // of 1f is never applied, because this only runs on assignment.
            view.shadowDrawable.alpha = (255 * view.shadowAlpha).toInt()
            // Without a shadow, onDraw never draws shadowDrawable, so there is nothing to repaint.
            if (view.hasShadow) {
                view.invalidate()
            }
        }
    }

    private val shadowAlphaObserver = ShadowAlphaObserver(1f, this)

    var shadowAlpha: Float by shadowAlphaObserver

    private val backgroundDrawable: Drawable
    private val hasShadow: Boolean
    private val isShortButton: Boolean
    private var glyphDrawable: Drawable
    private val shadowDrawable: Drawable
    private val cornerRadius: Float
    private val glyphPressedOffset: Int
    private val shadowOffset: Int
    var tallWeight: Float
    var shortWeight: Float

    private val buttonsProportion get() = shortWeight / tallWeight

    private val normalBounds = Rect()
    private val pressedBounds = Rect()

    init {
        // The indexes 0 to 3 must match the attribute order in KeyStyleable.keyViewAttrs: 0 is the
        // shadow flag, 1 the glyph, 2 the short flag and 3 the background.
        val attributes = context.obtainStyledAttributes(attrs, KeyStyleable.keyViewAttrs, 0, 0)

        backgroundDrawable = attributes.getDrawable(3)
            ?: throw IllegalStateException("Background drawable not specified")

        hasShadow = attributes.getBoolean(0, false)

        // hasValue is needed because getBoolean's default cannot tell a missing attribute from an
        // explicit false.
        isShortButton = if (attributes.hasValue(2)) {
            attributes.getBoolean(2, false)
        } else {
            throw IllegalStateException("isShortButton attribute not specified")
        }

        glyphDrawable = attributes.getDrawable(1)
            ?: throw IllegalStateException("Glyph drawable not specified")

        // The array is recycled only after the last attribute read, since reading it after recycle
        // is not allowed.
        attributes.recycle()

        shadowDrawable = ContextCompat.getDrawable(context, R.drawable.key_shadow)
            ?: throw IllegalStateException("Shadow drawable not found")

        cornerRadius = resources.getDimension(R.dimen.key_corner_radius)
        glyphPressedOffset = resources.getDimensionPixelOffset(R.dimen.key_glyph_pressed_offset)
        shadowOffset = resources.getDimensionPixelOffset(R.dimen.key_shadow_offset)

        // getValue with resolveRefs set to true, then .float, requires these resources to be
        // float-typed items.
        tallWeight = TypedValue().also {
            resources.getValue(R.dimen.key_tall_weight, it, true)
        }.float

        shortWeight = TypedValue().also {
            resources.getValue(R.dimen.key_short_weight, it, true)
        }.float

        outlineProvider = RoundedOutlineProvider(1, this)
    }

    /**
     * A short key sizes its glyph square against the full height. A tall key first scales height
     * by shortWeight / tallWeight. For example, width 200, height 300 and ratio 0.5 give minHeight
     * 150, so the square is 150 wide at (25, 75, 175, 225).
     */
    fun updateBounds() {
        val minHeight = if (isShortButton) {
            height
        } else {
            (height * buttonsProportion).toInt()
        }

        val minDimension = minOf(width, minHeight)

        val left = (width - minDimension) / 2
        val top = (height - minDimension) / 2
        val right = (width + minDimension) / 2
        val bottom = (height + minDimension) / 2

        normalBounds.set(left, top, right, bottom)
        pressedBounds.set(normalBounds)
        pressedBounds.offset(glyphPressedOffset, glyphPressedOffset)

        backgroundDrawable.setBounds(0, 0, width, height)
        if (hasShadow) {
            // The shadow extends past the view by shadowOffset on every side, while the background
            // fills exactly the view.
            shadowDrawable.setBounds(-shadowOffset, -shadowOffset, width + shadowOffset, height + shadowOffset)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The shadow is hidden while pressed, so the key looks pushed in. Order matters: shadow
        // first, then background, then glyph on top.
        if (hasShadow && !isPressed) {
            shadowDrawable.draw(canvas)
        }

        backgroundDrawable.draw(canvas)

        val bounds = if (isPressed) pressedBounds else normalBounds
        // Bounds are set on every draw, so a glyph swapped in by setGlyphAttr gets its rectangle
        // without calling updateBounds.
        glyphDrawable.bounds = bounds
        glyphDrawable.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds()
    }

    override fun refreshDrawableState() {
        super.refreshDrawableState()

        // Copies the view's state, pressed included, into the background so its selector can
        // change. invalidate also redraws the glyph at the pressed or normal rectangle.
        backgroundDrawable.setState(drawableState)
        invalidate()
    }

    fun setGlyphAttr(glyphAttr: Int) {
        val typedValue = TypedValue()
        // The attribute must resolve, in the current theme, to a drawable resource id.
        context.theme.resolveAttribute(glyphAttr, typedValue, true)
        glyphDrawable =
            ContextCompat.getDrawable(context, typedValue.resourceId) ?: throw IllegalArgumentException("Cannot load drawable")
        invalidate()
    }
}
