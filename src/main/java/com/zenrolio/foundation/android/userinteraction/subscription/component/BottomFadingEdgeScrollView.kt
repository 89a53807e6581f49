/*
 * A ScrollView that runs an optional callback on each scroll change and fades only at the bottom
 * edge.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

internal class BottomFadingEdgeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    var scrollChanged: Runnable? = null

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
        scrollChanged?.run()
    }

    /**
     * Reporting zero strength hides the top fade, so only the bottom edge fades.
     */
    override fun getTopFadingEdgeStrength() = 0f
}
