/*
 * Horizontal settings row that inflates an icon and a label into itself, gives itself a selectable
 * background, and fills both views from its XML attributes once, at construction.
 */
package com.zenrolio.aicalc.feature.settings.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.aicalc.feature.settings.databinding.ViewArrowSettingBinding
import com.zenrolio.calculator.freedecimal.R
import uiutils.selectableBackground

internal class ArrowSetting @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding by viewBinding { ViewArrowSettingBinding.bind(this) }

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.view_arrow_setting, this)
        background = context.selectableBackground()

        // The attributes are read by index, 0 for the icon and 1 for the text. These must match
        // their positions in the ArrowSetting styleable. A missing icon falls back to resource id
        // 0, and a missing text falls back to null.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ArrowSetting, 0, 0)
        binding.icon.setImageResource(array.getResourceId(0, 0))
        binding.text.text = array.getString(1)
        array.recycle()
    }
}
