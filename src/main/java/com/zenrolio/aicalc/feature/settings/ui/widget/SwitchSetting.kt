package com.zenrolio.aicalc.feature.settings.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.aicalc.feature.settings.databinding.ViewSwitchSettingBinding
import com.zenrolio.calculator.freedecimal.R
import uiutils.selectableBackground

/**
 * `SwitchSetting` is a custom LinearLayout that acts as a user interface element for toggle switches
 * in settings screens. It shows an icon and a title next to a switch
 * that allows users to enable or disable a feature.
 *
 * This component uses view binding for accessing XML layout elements and allows setting a switch state
 * either with or without animation.
 */
internal class SwitchSetting @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), Checkable {

    private val binding by viewBinding { ViewSwitchSettingBinding.bind(this) }

    /**
     * Called with the new state on every change: row click, toggle(), setChecked() or
     * setCheckedWithoutAnimation().
     */
    var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.view_switch_setting, this)
        background = context.selectableBackground()

        // A tap anywhere on the row flips the switch, which then reports through the listener
        // below.
        setOnClickListener { binding.toggle.toggle() }
        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChangeListener?.invoke(isChecked)
        }

        // Index 0 is the icon, 1 the initial checked state (default false) and 2 the title.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SwitchSetting, 0, 0)
        binding.icon.setImageResource(array.getResourceId(0, 0))
        binding.text.text = array.getString(2)
        // onCheckedChangeListener is still null during init, so the initial state is never
        // reported.
        binding.toggle.isChecked = array.getBoolean(1, false)
        array.recycle()
    }

    override fun isChecked() = binding.toggle.isChecked

    override fun setChecked(checked: Boolean) {
        binding.toggle.isChecked = checked
    }

    /**
     * The listener still fires; only the thumb and track animation is skipped.
     */
    fun setCheckedWithoutAnimation(checked: Boolean) {
        isChecked = checked
        binding.toggle.jumpDrawablesToCurrentState()
    }

    override fun toggle() {
        binding.toggle.toggle()
    }
}
