/*
 * A ViewGroup overlay that shows one onboarding tooltip at a time over the window, pointing at an
 * anchor. show inflates a TooltipView, fills it from a TooltipConfig, adds it as the only tracked
 * child and registers a layout listener on the anchor. onMeasure sizes the tooltip to the
 * available width, and onLayout places it from anchorPoint in window coordinates. dismiss detaches
 * the anchor listener and removes the tooltip, either at once or through a hide animation. Adding
 * or removing a child updates visibility and tells tooltipShowStateListener.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.datastore.preferences.protobuf.i_2
import ads.AdErrorOrTooltipAction
import app.common.Errors
import app.dialog.LazyValue
import app.display2.TooltipAnimationListener
import app.display2.TooltipAnimationRunner
import app.extensions.getLocationInWindow
import app.keypad.ClickDispatcher
import app.layout.LayoutChangeListener
import app.tooltip.ButtonMode
import app.tooltip.TooltipConfig
import app.tooltip.TooltipShowAction
import app.views.PreDrawCallback
import com.zenrolio.calculator.freedecimal.R
import kotlin.math.min

class TooltipOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * NONE mode skips locking; the inflater is only fetched on the thread that calls show.
     */
    private val inflaterLazy = lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(context)
    }

    private val inflater: LayoutInflater
        get() = inflaterLazy.value

    private val showAnimRes = R.anim.grow_fade_in

    private val hideAnimRes = R.anim.shrink_fade_out

    private val maxWidth = resources.getDimensionPixelSize(R.dimen.tooltip_max_width)

    private val sideMargin = resources.getDimensionPixelOffset(R.dimen.tooltip_side_margin)

    private val arrowHeight = resources.getDimensionPixelSize(R.dimen.tooltip_arrow_height)

    private val elevation = resources.getDimension(R.dimen.tooltip_elevation)

    /**
     * Window coordinates of the point the arrow aims at; onLayout does nothing until this is set.
     */
    var anchorPoint: Point? = null

    private var tooltipView: TooltipView? = null

    var onDismissListener: (() -> Unit)? = null

    var tooltipShowStateListener: ((Boolean) -> Unit)? = null

    /**
     * Keeps the anchor view and its listener together so dismiss can unregister exactly that
     * listener.
     */
    private var anchorListener: i_2? = null

    var verticalOffset = DEFAULT_OFFSET

    /**
     * Clicks on the overlay outside the tooltip close it. updateVisibility starts the overlay GONE
     * because no tooltip exists yet.
     */
    init {
        clipChildren = false
        clipToPadding = false
        updateVisibility()
        setBackgroundColor(Color.TRANSPARENT)
        setOnClickListener {
            dismiss()
        }
    }

    val isShowing: Boolean
        get() = visibility == VISIBLE

    private fun layoutTooltip(
        tooltipView: TooltipView,
        anchorY: Int,
        anchorX: Int,
    ) {
        // The anchor is in window coordinates, so the overlay's own window position is subtracted
        // to get local child coordinates.
        val location = getLocationInWindow()

        val yOffset = location.y
        val xOffset = location.x

        val width = tooltipView.measuredWidth
        val top = anchorY - yOffset + verticalOffset
        val bottom = top + tooltipView.measuredHeight

        // Centres the tooltip on anchorX, then clamps it between the side margins. For example,
        // anchorX 500, width 300, overlay at x 0 and 1080 wide, margin 16 and no padding give 350,
        // inside 16..764.
        val leftAnchored = anchorX - width / 2
        val leftBound = xOffset + sideMargin + paddingLeft
        val rightBound = xOffset + getWidth() - sideMargin - width - paddingRight
        val leftUnbounded = leftAnchored.coerceIn(leftBound, rightBound)
        val left = leftUnbounded - xOffset
        val right = left + width

        tooltipView.layout(left, top, right, bottom)
        // The arrow base is 2 × arrowHeight wide, so subtracting arrowHeight puts its tip on the
        // anchor: 500 − 350 − 10 = 140, and the tip is at 150 = 500 − 350.
        tooltipView.arrowOffset = anchorX - left - arrowHeight - xOffset
    }

    private fun updateVisibility() {
        val hasTooltip = tooltipView != null
        visibility = if (hasTooltip) VISIBLE else GONE
        tooltipShowStateListener?.invoke(hasTooltip)
    }

    /**
     * The anchor listener is removed even when no tooltip is showing. onDismissListener only fires
     * if a tooltip was actually present.
     */
    fun dismiss() {
        anchorListener?.let { holder ->
            (holder.a as View).removeOnLayoutChangeListener(holder.b as LayoutChangeListener)
        }
        anchorListener = null

        val hideTooltip = tooltipView ?: return

        // Clearing the field first means a new show does not see the old tooltip while it fades
        // out.
        tooltipView = null
        if (Errors.animationsEnabled) {
            val animation = AnimationUtils.loadAnimation(
                context,
                hideAnimRes
            )
            animation.setAnimationListener(
                TooltipAnimationListener(
                    hideTooltip,
                    this
                )
            )
            hideTooltip.startAnimation(animation)
        } else {
            hideTooltip.visibility = View.GONE
            removeView(hideTooltip)
        }
        onDismissListener?.invoke()
    }

    fun show(config: TooltipConfig, anchor: View, onCloseClicked: LazyValue?, onButtonClicked: TooltipShowAction?) {
        // Only one tooltip is kept; any previous one is dismissed along with its anchor listener.
        if (tooltipView != null) {
            dismiss()
        }

        val view = inflater.inflate(R.layout.tooltip_onboarding, this, false) as TooltipView
        tooltipView = view

        // if null, use default offset of 0
        verticalOffset = config.verticalCorrection?.let {
            context.resources.getDimensionPixelOffset(it)
        } ?: DEFAULT_OFFSET

        // The action is run once straight away with true, then wrapped so it runs again when the
        // anchor's layout changes.
        val listener: LayoutChangeListener = LayoutChangeListener(AdErrorOrTooltipAction(anchor, this, view).apply { invoke(true) }, 2)
        anchor.addOnLayoutChangeListener(listener)
        // Stored so that dismiss can remove this listener from the anchor.
        anchorListener = i_2(anchor, listener, false)

        with(view.binding) {
            title.setText(config.titleRes)
            subtitle.setText(config.subtitleRes)
            icon.setImageResource(config.iconRes)
            // The action button is hidden only for ButtonMode.NO. Its text is replaced only when
            // buttonText is given.
            actionButton.isVisible = config.button != ButtonMode.NO
            config.buttonText?.let { actionButton.setText(it) }

            actionButton.setOnClickListener(ClickDispatcher(onButtonClicked, 25))
            close.setOnClickListener(ClickDispatcher(onCloseClicked, 26))
        }

        view.elevation = elevation
        view.isClickable = true

        if (Errors.animationsEnabled) {
            // listener to execute animation on ready
            PreDrawCallback.add(view, TooltipAnimationRunner(view, this, view))
        }

        // Adding the view triggers onViewAdded, which makes the overlay VISIBLE and notifies the
        // show-state listener.
        addView(view)
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        // Both a tooltip and an anchorPoint are needed; otherwise the child stays unpositioned.
        val tooltipView = tooltipView ?: return
        val anchor = anchorPoint ?: return
        layoutTooltip(tooltipView, anchor.y, anchor.x)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val tooltipView = tooltipView ?: return
        // The width is exact: the smaller of maxWidth and the overlay width minus both margins.
        // For example, 1080 − 32 = 1048 against a maxWidth of 600 gives 600. The height may be at
        // most the overlay's height.
        val availableWidth = measuredWidth - sideMargin * 2
        val safetyWidthSpec = MeasureSpec.makeMeasureSpec(
            min(maxWidth, availableWidth),
            MeasureSpec.EXACTLY
        )
        val safetyHeightSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST)
        tooltipView.measure(safetyWidthSpec, safetyHeightSpec)
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        updateVisibility()
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        updateVisibility()
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
