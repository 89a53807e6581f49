/*
 * Base for the widget RemoteViews: it inflates the layout that a subclass picks and shows or hides
 * the display dividers and the previous-result line together, from one flag.
 */
package com.zenrolio.calculator.droidphone.widget

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.zenrolio.calculator.droidphone.calculatorplusresources.R

internal abstract class BaseWidgetRemoteView(
    context: Context,
    showDisplayDividers: Boolean,
    layoutId: Int
) : RemoteViews(context.packageName, layoutId) {
    init {
        // GONE, not INVISIBLE, so hidden rows give up their space.
        val dividersVisible = if (showDisplayDividers) View.VISIBLE else View.GONE
        setViewVisibility(R.id.display_top_divider_large, dividersVisible)
        setViewVisibility(R.id.previous_display_divider, dividersVisible)
        setViewVisibility(R.id.previous_display, dividersVisible)
        setViewVisibility(R.id.display_bottom_divider_large, dividersVisible)
    }
}
