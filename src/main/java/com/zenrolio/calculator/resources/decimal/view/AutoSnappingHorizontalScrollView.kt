/*
 * A horizontal scroller that pins its single child to the left or right edge after every layout
 * and only behaves as a scroller while that child is wider than itself. It always lays out
 * left-to-right, with no smooth scrolling, scrollbar or overscroll, and reads its snap side from a
 * styled attribute. Click, long-click and touch listeners meant for the child are stored here
 * first and only attached to the child during `onLayout`, when the content overflows.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import app.calculator.AutoSnappingStyleable
import app.display2.SnapDirection

class AutoSnappingHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    var snapDirection: SnapDirection
    private var childLongClickListener: OnLongClickListener? = null
    private var childClickListener: OnClickListener? = null
    private var childTouchListener: OnTouchListener? = null

    init {
        // Always LTR
        layoutDirection = LAYOUT_DIRECTION_LTR
        isSmoothScrollingEnabled = false
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER

        val typedArray = context.obtainStyledAttributes(attrs, AutoSnappingStyleable.AUTO_SNAPPING_HORIZONTAL_SCROLL_VIEW, 0, 0)
        // Reads attribute index 0; when it is unset, the entry at index 1 of `SnapDirection` is
        // used.
        snapDirection = SnapDirection.entries[typedArray.getInt(0, 1)]
        typedArray.recycle()

    }

    /**
     * Assumes a child has already been added; every caller depends on it.
     */
    private val childView: View
        get() = getChildAt(0)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        when (snapDirection) {
            SnapDirection.LEFT -> scrollTo(0, 0)
            // For example, a 900px child in a 300px view scrolls to x=600, so the rightmost 300px
            // show.
            SnapDirection.RIGHT -> scrollTo(childView.width - width, 0)
        }.also { } // <- this is necessary to ensure "when" is exhaustive

        if (width > 0) {
            isHorizontalFadingEdgeEnabled = true
            // For example, a 300px view gets 50px fades.
            setFadingEdgeLength(width / 6)
        }

        // Forward child events only while the content is wider than the view
        if (childClickListener != null || childLongClickListener != null) {
            // When the content fits, the child's listeners are detached so taps reach the parent.
            if (childView.width <= width) {
                childView.setOnClickListener(null)
                childView.setOnLongClickListener(null)
                childView.setOnTouchListener(null)
                childView.isClickable = false
                childView.isLongClickable = false
            }
            else {
                childView.setOnClickListener { childClickListener?.onClick(it) }
                childView.setOnLongClickListener { childLongClickListener?.onLongClick(it) ?: false }
                // The stored touch listener receives this scroll view, not the child, as its view.
                childView.setOnTouchListener { _, motionEvent -> childTouchListener?.onTouch(this, motionEvent) ?: false }
            }
        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false when nothing overflows leaves touches unconsumed.
        if (childView.width <= width) return false
        return super.onTouchEvent(event)
    }

    /**
     * The listener setters only store the listener and clear the child's old one; the wrapper is
     * installed on the next layout.
     */
    fun setChildClickListener(listener: OnClickListener) {
        childClickListener = listener
        childView.setOnClickListener(null)
    }

    fun setChildLongClickListener(listener: OnLongClickListener) {
        childLongClickListener = listener
        childView.setOnLongClickListener(null)
    }

    fun setChildTouchListener(listener: OnTouchListener) {
        childTouchListener = listener
        childView.setOnTouchListener(null)
    }

}
