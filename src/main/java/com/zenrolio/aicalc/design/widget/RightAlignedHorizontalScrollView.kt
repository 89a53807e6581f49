/*
 * Keeps a horizontally scrolling single child pinned to its right end. onLayout measures how much
 * the child widened and swaps the child's gravity between right and start depending on whether it
 * overflows. It then scrolls to the end and sets suppressScroll, so later scrollTo and
 * computeScroll calls do nothing until a touch clears the flag. onSizeChanged and onScrollChanged
 * share lastScrollX, so a width change keeps the same content under the right edge.
 */
package com.zenrolio.aicalc.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import kotlin.math.max

class RightAlignedHorizontalScrollView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : HorizontalScrollView(context, attributeSet) {
    /**
     * Only its onDown callback is used, to clear suppressScroll when a gesture starts.
     */
    private val gestureDetector: GestureDetector

    /**
     * Set once onLayout has swapped an overflowing right-gravity child to start gravity; it tells
     * onLayout to restore end gravity when the child fits again.
     */
    private var isRightAligned: Boolean = false

    // While set, scrollTo and computeScroll are ignored
    private var suppressScroll: Boolean = false
    /**
     * True only around the scrollTo in onSizeChanged, so onScrollChanged does not overwrite
     * lastScrollX with that adjusted offset.
     */
    private var isSizeChanging: Boolean = false
    /**
     * Scroll offset recorded by onScrollChanged and shifted by onSizeChanged when the width
     * changes.
     */
    private var lastScrollX: Int = 0

    init {
        // Fixed to LTR so that end resolves to the physical right side, and scroll offsets grow
        // toward the content's end.
        this.layoutDirection = View.LAYOUT_DIRECTION_LTR
        // A touch lets the user scroll again.
        val detector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                suppressScroll = false
                return false
            }
        })
        this.gestureDetector = detector
    }

    private val childView: View
        get() = getChildAt(0)

    private val scrollRange: Int
        get() {
            if (this.childCount == 0) {
                return 0
            } else {
                // Child width minus the inner width, floored at 0. For example, a child 800 wide
                // in a view 500 wide with 20 padding on each side gives 800 - 460 = 340.
                val a = this.childView.width - (this.width - (this.paddingLeft + this.paddingRight))
                return max(a, 0)
            }
        }

    public override fun computeScroll() {
        if (this.suppressScroll) {
            return
        }

        super.computeScroll()
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Read before super.onLayout so the growth in this pass can be measured. Without a
        // child there is nothing to align.
        if (this.childCount == 0) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }
        val childBeforeWidth = this.childView.width
        super.onLayout(changed, left, top, right, bottom)
        val childView = this.childView
        // Growth of the child in this pass, never negative. It is added to the scroll target
        // below.
        val max = max((childView.width - childBeforeWidth).toDouble(), 0.0).toInt()
        val childParams = childView.layoutParams as FrameLayout.LayoutParams
        val gravity = childParams.gravity
        val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
        // Right-aligned content switches to start gravity once it overflows, and back when it fits again
        if ((gravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            // Only on overflow; a child that fits keeps right gravity and sits flush right with
            // nothing to scroll.
            if (this.scrollRange > 0) {
                this.isRightAligned = true
                childParams.gravity = Gravity.START or verticalGravity
                childView.setLayoutParams(childParams)
                // Lays out again so the new gravity takes effect before the scroll below.
                super.onLayout(changed, left, top, right, bottom)
            }
        } else if (this.isRightAligned && this.scrollRange == 0) {
            // Gravity.END masked with HORIZONTAL_GRAVITY_MASK equals RIGHT, so a later overflow is
            // caught by the first branch again.
            this.isRightAligned = false
            childParams.gravity = Gravity.END or verticalGravity
            childView.setLayoutParams(childParams)
            super.onLayout(changed, left, top, right, bottom)
        }

        this.suppressScroll = false
        // HorizontalScrollView clamps the target to the scroll range, so this lands on the right
        // end. The flag is cleared just for this call and set again afterwards, so computeScroll
        // animations and other scrollTo calls cannot move the view until the next touch.
        scrollTo(this.scrollRange + max, 0)
        this.suppressScroll = true
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        if (!this.isSizeChanging) {
            this.lastScrollX = left
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        this.isSizeChanging = true
        if (w != oldw) {
            // On shrinking, the current offset is taken. On growing, the offset saved earlier is
            // reused, so a shrink followed by a grow returns to where it was.
            if (w < oldw) {
                this.lastScrollX = this.scrollX
            }
            // Shifts by the width change so the right edge shows the same content: width 500 to
            // 400 with scrollX 200 gives 300. The scrollTo is ignored while suppressScroll is set.
            this.lastScrollX += oldw - w
            scrollTo(this.lastScrollX, this.scrollY)
        }
        this.isSizeChanging = false
        super.onSizeChanged(w, h, oldw, oldh)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Dims the view while it is pressed; up or cancel restores it.
                this.animate().alpha(0.5f)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                this.animate().alpha(1.0f)
            }
        }
        this.gestureDetector.onTouchEvent(event)
        // Any touch event hands scrolling back to the user.
        this.suppressScroll = false
        return super.onTouchEvent(event)
    }

    override fun scrollTo(x: Int, y: Int) {
        if (this.suppressScroll) {
            return
        }

        super.scrollTo(x, y)
    }
}
