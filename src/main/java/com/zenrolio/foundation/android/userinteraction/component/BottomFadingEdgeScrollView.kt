/*
 * A ScrollView that fades only its bottom edge and reports each scroll-position change through an
 * optional callback.
 */
package com.zenrolio.foundation.android.userinteraction.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class BottomFadingEdgeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {


    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChanged?.invoke()
    }

    // Only the bottom edge fades
    override fun getTopFadingEdgeStrength(): Float {
        return 0f
    }

    /**
     * Stays null until a caller assigns a listener, and the safe call means scrolling notifies no
     * one until then.
     */
    var scrollChanged: (() -> Unit)? = null
}
