/*
 * Toolbar for the unit screen that picks a compact or regular minimum height from the window
 * height, inflates its layout and forwards taps on the category control to onNavigationClick. The
 * navigation icon and its tint come from AppToolbar styled attributes. Without an icon attribute,
 * the icon view is hidden.
 */
package com.zenrolio.aicalc.feature.unit.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zenrolio.aicalc.feature.unit.databinding.ViewToolbarUnitBinding
import com.zenrolio.calculator.freedecimal.R
import by.kirich1409.viewbindingdelegate.viewBinding

class UnitTypeToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    val binding by viewBinding { ViewToolbarUnitBinding.bind(this) }

    var onNavigationClick: (() -> Unit)? = null

    init {
        // Screens at or below the threshold get the compact toolbar height
        minimumHeight =
            if (resources.displayMetrics.heightPixels < context.resources.getDimensionPixelSize(R.dimen.app_toolbar_tall_window_height))
                context.resources.getDimensionPixelSize(R.dimen.app_toolbar_min_height_small)
            else context.resources.getDimensionPixelSize(R.dimen.app_toolbar_min_height)
        // Inflation has to come before any binding access, because the binding looks up the
        // inflated children.
        inflate(context, R.layout.view_toolbar_unit, this)
        binding.unitCategories.setOnClickListener { onNavigationClick?.invoke() }
        val attrsToGet = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar, 0, 0)
        // -1 is the default returned when the attribute is unset, and it routes to hiding the
        // icon.
        val iconSrc = attrsToGet.getResourceId(2, -1)
        if (iconSrc != -1) {
            binding.navigationIcon.setImageResource(iconSrc)
            // The tint is optional and is only applied when an icon is present.
            attrsToGet.getColorStateList(3)?.let {
                binding.navigationIcon.imageTintList = it
            }
        } else {
            binding.navigationIcon.visibility = GONE
        }
        // Returns the typed array for reuse. This must come after every read from it.
        attrsToGet.recycle()
    }
}
