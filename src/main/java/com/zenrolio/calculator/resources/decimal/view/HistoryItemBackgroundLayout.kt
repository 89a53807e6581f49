/*
 * Picks this FrameLayout's background drawable from where the item sits in a history group. Each
 * assignment to historyGroupPosition goes through the observer delegate, whose afterChange calls
 * updateBackground, and the init block calls it once so the default TOP shape shows before any
 * assignment.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.history.HistoryGroupPosition
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class HistoryItemBackgroundLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private class PositionObserver(
        value: HistoryGroupPosition,
        private val layout: HistoryItemBackgroundLayout
    ) : ObservableProperty<HistoryGroupPosition>(value) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: HistoryGroupPosition,
            newValue: HistoryGroupPosition
        ) {
            layout.updateBackground()
        }
    }

    /**
     * This must stay above the init block, because initializers run in declaration order and
     * updateBackground reads the property through this delegate.
     */
    private val positionObserver = PositionObserver(HistoryGroupPosition.TOP, this)

    var historyGroupPosition: HistoryGroupPosition by positionObserver

    fun updateBackground() {
        // The when is an expression with no else branch, so every HistoryGroupPosition value needs
        // its own drawable here or the code will not compile.
        setBackgroundResource(when (historyGroupPosition) {
            HistoryGroupPosition.TOP -> R.drawable.bg_history_item_rounded_top
            HistoryGroupPosition.BOTTOM -> R.drawable.bg_history_item_rounded_bottom
            HistoryGroupPosition.STANDALONE -> R.drawable.bg_history_item_standalone
            HistoryGroupPosition.MIDDLE -> R.drawable.bg_history_item_middle
        })
    }

    init {
        updateBackground()
    }
}
