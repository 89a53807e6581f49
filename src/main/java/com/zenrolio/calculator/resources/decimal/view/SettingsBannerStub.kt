/*
 * Frame that inflates an optional layout, named by a styled attribute, into itself. Its children
 * may draw beyond its bounds and padding.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import calculator.CalculatorStyleables

class SettingsBannerStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        context.obtainStyledAttributes(
            attrs,
            CalculatorStyleables.SettingsBannerStub,
            0, 0
        ).apply {
            val layoutId = getResourceId(0, 0)
                .takeIf { it != 0 }
            recycle()
            layoutId?.let { View.inflate(context, it, this@SettingsBannerStub) }
        }

        clipChildren = false
        clipToPadding = false
    }
}
