/*
 * Dims the whole overlay with translucent black, cuts a circular hole over a highlighted button,
 * and places an arrow view and a content panel at the window positions of their anchor views.
 * Callers set the anchors and the highlighted view, then make the overlay VISIBLE. The
 * setVisibility override then notifies the listener, fades the overlay in and staggers the child
 * entry animations through animateIn. A tap on the overlay or on its dismiss button calls dismiss,
 * which notifies the listener and fades the overlay out.
 */
package com.zenrolio.calculator.resources.decimal.onboarding

import af.DebugMenuAction
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.TextView
import b7.DebugCategory
import com.zenrolio.calculator.resources.decimal.R
import com.zenrolio.calculator.resources.decimal.databinding.ViewIntroArrowBinding
import com.zenrolio.calculator.resources.decimal.databinding.ViewIntroContentBinding
import gg.OnOpenDrawerCallback
import l2.FadeOutEndListener
import n6.OnStateChangeListener
import n6.ShowAnimationEndListener
import w8.DebugMenu
import kotlin.math.min

internal class FeatureIntroOverlay
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    companion object {

        init {
            DebugMenu.addItem(DebugCategory, "Show features intro overlay", onClick = DebugMenuAction(28))
        }

        /**
         * A null rank only fades the view in. Rank n also starts the view shifted left by (n + 1)
         * times the result of the e call, so rank 0 moves one step and rank 3 moves four, all
         * sliding back to 0 over 600 ms after a 300 ms delay.
         */
        fun animateIn(view: View, delayRank: Int?) {
            val delay = 300L
            val shift = -androidx.activity.l_2.e(24, 1).toFloat() * ((delayRank ?: 0) + 1)
            view.translationX = if (delayRank == null) 0f else shift
            view.alpha = 0f
            view.animate().translationX(0f).alpha(1f)
                .setInterpolator(DecelerateInterpolator()).setStartDelay(delay).setDuration(600L)
                .start()
        }

        /**
         * Returns a rect in window coordinates. onLayout uses it directly as a child position,
         * which lines up with the anchor only while the overlay's own top-left sits at the window
         * origin.
         */
        private fun getViewRect(view: View): Rect {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            return Rect(left, top, left + view.width, top + view.height)
        }
    }

    var onStateChangeListener: OnStateChangeListener? = null
    var onOpenDrawerCallback: OnOpenDrawerCallback? = null

    var highlightedView: ImageButton? = null

    var arrowAnchorView: View? = null
    var contentAnchorView: View? = null
    var coachMarkAnchorView: View? = null
    var shouldShowCoachMark: Boolean = true

    // Inflated without attaching and then added by hand, and only on first use from onLayout. No
    // coach mark child exists unless a coach mark anchor is set and shouldShowCoachMark is true.
    private val coachMark by lazy(LazyThreadSafetyMode.NONE) {
        (layoutInflater.inflate(R.layout.footer_button_popup, this, false) as TextView).also { addView(it) }
    }

    private val arrowLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewIntroArrowBinding.inflate(layoutInflater, this, true)
    }

    // Accessed in init to attach the dismiss listener, so the content panel is inflated and
    // attached during construction.
    private val contentLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewIntroContentBinding.inflate(layoutInflater, this, true)
    }

    // CLEAR erases pixels to transparent. Together with the hardware layer set in init, this cuts
    // a hole in the dimming instead of painting over it.
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val layoutInflater = LayoutInflater.from(context!!)

    // Kotlin runs initializers from top to bottom, so this block must stay below layoutInflater,
    // which the lazy content binding reads.
    init {
        // ViewGroup skips onDraw by default; without this call the dimming and the hole would
        // never be drawn.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)

        setOnClickListener {
            dismiss()
        }
        contentLayoutBinding.dismissButton.setOnClickListener {
            dismiss()
        }

        // The show animation starts only from setVisibility(VISIBLE), so an overlay created as
        // visible would appear without it.
        if (visibility == VISIBLE) {
            throw IllegalStateException("FeatureIntroOverlay should be created as invisible")
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Nothing is placed until both the arrow anchor and the content anchor are set; the coach
        // mark is optional.
        val arrowAnchor = arrowAnchorView ?: return
        val arrowRect = getViewRect(arrowAnchor)

        val contentAnchor = contentAnchorView ?: return
        val contentRect = getViewRect(contentAnchor)

        val coachMarkAnchor = coachMarkAnchorView
        if (coachMarkAnchor != null && shouldShowCoachMark) {
            val rect = getViewRect(coachMarkAnchor)

            coachMark.measure(
                MeasureSpec.makeMeasureSpec(rect.width(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(rect.height(), MeasureSpec.EXACTLY)
            )
            coachMark.layout(rect.left, rect.top, rect.right, rect.bottom)
        }

        arrowLayoutBinding.root.measure(
            MeasureSpec.makeMeasureSpec(arrowRect.width(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(arrowRect.height(), MeasureSpec.EXACTLY)
        )
        arrowLayoutBinding.root.layout(
            arrowRect.left,
            arrowRect.top,
            arrowRect.right,
            arrowRect.bottom
        )

        // The content panel spans the overlay's full width starting at x 0, but takes its top and
        // height from the content anchor.
        contentLayoutBinding.rootLayout.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(contentRect.height(), MeasureSpec.EXACTLY)
        )
        contentLayoutBinding.rootLayout.layout(
            0,
            contentRect.top,
            contentLayoutBinding.rootLayout.measuredWidth,
            contentRect.bottom
        )
    }

    fun setContentAlpha(v: Float) {
        arrowLayoutBinding.arrow.alpha = v
        contentLayoutBinding.title.alpha = v
        contentLayoutBinding.message.alpha = v
        contentLayoutBinding.featureIcon1.alpha = v
        contentLayoutBinding.featureIcon2.alpha = v
        contentLayoutBinding.featureIcon3.alpha = v
        contentLayoutBinding.featureIcon4.alpha = v
        contentLayoutBinding.dismissButton.alpha = v
    }

    // The listener is told before the 200 ms fade starts, not when it ends.
    fun dismiss() {
        onStateChangeListener?.onDismissed(true)

        animate().alpha(0f).setDuration(200L)
            .setListener(FadeOutEndListener(this, 3))
            .start()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == VISIBLE) {
            onStateChangeListener?.onShown()

            alpha = 0f

            animateIn(arrowLayoutBinding.arrow, null)
            animateIn(contentLayoutBinding.title, 0)
            animateIn(contentLayoutBinding.message, 0)
            animateIn(contentLayoutBinding.dismissButton, null)
            // Icons get ranks 0 to 3, so the first icon enters alongside the title and message and
            // each later icon starts further left. The arrow and the dismiss button have no rank
            // and only fade.
            var icon1Rank: Int? = 0
            listOf(
                contentLayoutBinding.featureIcon1,
                contentLayoutBinding.featureIcon2,
                contentLayoutBinding.featureIcon3,
                contentLayoutBinding.featureIcon4,
            ).forEach { icon ->
                animateIn(icon, icon1Rank)
                icon1Rank = icon1Rank!! + 1
            }

            animate()
                .alpha(1f).setDuration(300L)
                .setListener(ShowAnimationEndListener())
                .start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val circleAnchor = highlightedView ?: return
        val circleRect = getViewRect(circleAnchor)
        val cx = circleRect.exactCenterX()
        val cy = circleRect.exactCenterY()

        // Drawn only when highlightedView is set. Alpha 204 of 255 gives an 80 % black layer.
        canvas.drawColor(Color.argb(204, 0, 0, 0))

        // The radius is 80 % of half the shorter side: a 100 by 60 button gets 60 / 2 × 0.8 = 24
        // px.
        canvas.drawCircle(cx, cy, min(circleRect.width(), circleRect.height()) / 2f * 0.8f, clearPaint)
    }
}
