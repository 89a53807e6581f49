/*
 * Frame layout whose `buttonsAlpha` property pushes each assigned value onto the alpha of its
 * first child. Because `ObservableProperty` does not run `afterChange` for its initial value, the
 * starting 0f is not applied until the first assignment. A child must be attached before the
 * property is set.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CollapseDragger @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var buttonsAlpha by ButtonsAlphaObserver(this, 0f)

    private class ButtonsAlphaObserver(private val dragger: CollapseDragger, initialValue: Float) :
        ObservableProperty<Float>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            dragger.getChildAt(0).alpha = newValue
        }
    }
}
