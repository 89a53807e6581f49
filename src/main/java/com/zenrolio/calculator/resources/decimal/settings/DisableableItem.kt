package com.zenrolio.calculator.resources.decimal.settings

import android.view.View

/**
 * A settings row that can be locked: DISABLED ignores taps, CALLBACK looks disabled but hands taps
 * to its click action (for example the purchase offer).
 */
interface DisableableItem {
    var enabledState: EnabledState

    enum class EnabledState {
        ENABLED,
        CALLBACK,
        DISABLED,
    }

    /**
     * Dims a part of the row unless the row is enabled.
     */
    fun View.applyDisabledStyle() {
        alpha = if (enabledState == EnabledState.ENABLED) 1f else 0.38f
    }
}
