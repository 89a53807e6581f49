/*
 * An abstract image-view key that paints its own background: a rounded, stroked fill wrapped in a
 * ripple, with the view clipped to a rounded outline of the same radius. The radius depends on the
 * mode, BASIC or SCIENTIFIC, each backed by its own dimension. Assigning mode reassigns
 * cornerSize, whose delegate rebuilds the background and invalidates the outline after every
 * assignment. The mode is read from XML at construction, reapplied on attach, and kept across
 * state save and restore.
 */
package com.zenrolio.aicalc.design.widget.keypad.key

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.R.attr
import androidx.appcompat.widget.AppCompatImageView
import unnamed.KeypadMode
import unnamed.getColorStateListFromAttribute
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class KeypadButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    backgroundColor: Int,
    strokeColor: Int,
    glyphColor: Int,
    rippleColor: Int? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Read by updateBackground each time it builds the drawable, so after changing it, call
     * updateBackground to show the new color.
     */
    @JvmField
    protected var backgroundColor: Int = backgroundColor

    @JvmField
    protected var strokeColor: Int = strokeColor

    @JvmField
    protected var glyphColor: Int = glyphColor

    var mode: KeypadMode = KeypadMode.SCIENTIFIC
        set(value) {
            field = value
            // Assigning cornerSize runs the delegate, so a mode change redraws both the background
            // and the clip outline.
            cornerSize = cornerRadiusFor(value)
        }

    private val basicCornerRadius: Float =
        context.resources.getDimension(R.dimen.keypad_button_corner_radius_basic)
    private val scientificCornerRadius: Float =
        context.resources.getDimension(R.dimen.keypad_button_corner_radius_scientific)

    /**
     * The delegate keeps a reference to this button, and its starting value is computed from the
     * default mode. The two radius fields above must therefore be declared first, because Kotlin
     * runs initializers in declaration order.
     */
    var cornerSize by CornerSizeDelegate(cornerRadiusFor(mode), this)

    private val strokeWidth: Int =
        context.resources.getDimensionPixelSize(R.dimen.keypad_button_stroke_width)

    /**
     * An explicit ripple color wins. Without one, the theme's colorControlHighlight is used.
     */
    private val rippleColor =
        rippleColor?.let {
            ColorStateList.valueOf(it)
        } ?: context.getColorStateListFromAttribute(attr.colorControlHighlight)

    private fun cornerRadiusFor(mode: KeypadMode): Float =
        when (mode) {
            KeypadMode.BASIC -> basicCornerRadius
            KeypadMode.SCIENTIFIC -> scientificCornerRadius
        }

    /**
     * This block must stay below the property declarations, because updateBackground reads
     * strokeWidth, rippleColor and cornerSize.
     */
    init {
        isClickable = true
        isSoundEffectsEnabled = false
        updateBackground()

        // The glyph tint is applied only here, from the constructor argument. Later writes to
        // glyphColor do not retint the image in this class.
        ColorStateList.valueOf(glyphColor)
            .also {
                imageTintList = it
            }

        context.obtainStyledAttributes(attrs, R.styleable.KeypadButton, 0, 0).apply {
            // Attribute index 0 is taken as an ordinal into KeypadMode.entries and falls back to
            // the current mode. A value outside the entries throws IndexOutOfBoundsException.
            mode = KeypadMode.entries[getInteger(0, mode.ordinal)]

            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // cornerSize is read each time the outline is queried, which is why the
                    // delegate only needs to call invalidateOutline.
                    outline.setRoundRect(0, 0, view.width, view.height, cornerSize)
                }
            }

            // The TypedArray must be recycled once its values are read.
            recycle()
        }
    }

    private class CornerSizeDelegate(
        initialValue: Float,
        private val button: KeypadButton
    ) : ObservableProperty<Float>(initialValue) {
        /**
         * ObservableProperty calls this after every assignment, including one that sets an equal
         * value.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            button.updateBackground()
            button.invalidateOutline()
        }
    }

    /**
     * Each call builds fresh GradientDrawable and RippleDrawable instances from the current
     * fields.
     */
    protected fun updateBackground() {
        val backgroundColor = backgroundColor
        val strokeColor = strokeColor
        val cornerRadiusPx = cornerSize
        val drawable = GradientDrawable().apply {
            shape=GradientDrawable.RECTANGLE
            setColor(backgroundColor)
            setStroke(strokeWidth, strokeColor)
            cornerRadius = cornerRadiusPx
        }

        // With a null mask, the ripple is confined to the rounded fill drawable.
        val rippleDrawable =
            RippleDrawable(
                rippleColor,
                drawable,
                null
            )

        background = rippleDrawable
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        cornerSize = cornerRadiusFor(mode)
    }

    final override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply {
            // The mode's value property is saved, not its ordinal, which is what the XML attribute
            // uses.
            modeValue = mode.value
        }
    }

    final override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)

        // first throws NoSuchElementException if no KeypadMode has the saved value.
        mode = KeypadMode.entries.first { it.value == state.modeValue }
        cornerSize = cornerRadiusFor(mode)
    }

    /**
     * Recolors only the fill and keeps the stroke, corners and ripple, instead of letting View
     * swap in a plain color background.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        updateBackground()
    }

    class SavedState : BaseSavedState {
        /**
         * Stays 1 unless a parcel or onSaveInstanceState overwrites it.
         */
        var modeValue: Int = 1

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads in the same order writeToParcel writes: the super state first, then the int.
         */
        internal constructor(parcel: Parcel) : super(parcel) {
            modeValue = parcel.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(modeValue)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
