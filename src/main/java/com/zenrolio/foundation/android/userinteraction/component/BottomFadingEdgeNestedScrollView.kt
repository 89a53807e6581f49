/*
 * A scroll view whose top fading edge is never drawn, because its strength is always 0, while the
 * bottom edge's strength is left to the base class.
 */
package com.zenrolio.foundation.android.userinteraction.component

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class BottomFadingEdgeNestedScrollView : NestedScrollView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun getTopFadingEdgeStrength() = 0f

    var scrollChanged: (() -> Unit)? = null

    override fun onScrollChanged(newX: Int, newY: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(newX, newY, oldX, oldY)
        // This runs after the base update, so the callback already sees the new scroll position.
        scrollChanged?.invoke()
    }
}
