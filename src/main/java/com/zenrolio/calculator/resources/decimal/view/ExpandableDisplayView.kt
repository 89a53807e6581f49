/*
 * Lays out a calculator display above a keypad and switches between a collapsed state, where the
 * keypad shows, and an expanded state, where a history container covers the keypad area. Switching
 * happens through commands or through touches passed to a drag helper. Heights come from the
 * display and keypad weights. onLayout places the children and snaps expansion to 0 or 1 in final
 * states, and dispatchDraw paints a rounded background whose bottom follows expansion. A state
 * change notifies listeners with the latest trigger and updates child visibility, and an expansion
 * change fades controls in the coordinator's bindings and redraws.
 */
package com.zenrolio.calculator.resources.decimal.view

import analytics.Trigger
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import calculator.CalculatorDisplayMarker
import com.zenrolio.calculator.freedecimal.R
import app.display2.DisplayMarker
import app.display2.ExpandableDisplayDragCallback
import app.display2.HistoryListener
import display.State
import e1.h
import app.ranges.e_2
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

private const val TAG = "ExpandableDisplayView"

class ExpandableDisplayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * StateObserver notifies these on every real state change. It iterates a copy, so a listener
     * may add or remove listeners inside its callback.
     */
    private val listeners = mutableSetOf<HistoryListener>()

    /**
     * Cause of the latest transition, reported to listeners together with each new state.
     */
    private var trigger = Trigger.DISPLAY_CLICK

    /**
     * When non-null, ExpansionObserver casts it to CalculatorDisplayMarker and updates its host
     * bindings; when null, expansion changes only redraw.
     */
    var expansionCoordinator: DisplayMarker? = null
    private val cornerRadius = resources.getDimension(R.dimen.display_background_corner_radius)

    /**
     * Share of the keypad height that the background covers. onLayout sets 0 when collapsed and 1
     * when expanded, and dispatchDraw grows the background by draggableHeight times this value.
     * Every assignment runs ExpansionObserver, even when the value is unchanged.
     */
    private val expansionProperty = ExpansionObserver(0f, this)
    private var expansion by expansionProperty

    // Predefined properties
    private val displayWeight: Float
    private val keypadWeight: Float
    /**
     * Sum of both weights; each part's share of the padded height is its own weight divided by
     * this.
     */
    private val totalWeight: Float
    private val background: Drawable
    /**
     * Id of a view inside displayView whose top marks where the history container starts; null
     * makes it start at the display bottom.
     */
    private val anchorViewId: Int?
    private val historyPaddingTop: Int
    private val historyPaddingBottom: Int
    /**
     * When true, the collapse dragger is measured to the full width; otherwise it may be narrower,
     * and it always sits at the left edge.
     */
    private val collapseFillsWidth: Boolean

    /**
     * Keypad share of the padded height, recomputed from the current height on each read. Example:
     * height 1000, no padding, display weight 1 and keypad weight 3 give 1000 * 3 / 4 = 750.
     */
    private val draggableHeight: Int
        get() {
            val expansionHeight = height - (paddingBottom + paddingTop)
            return (expansionHeight * keypadWeight / totalWeight).toInt()
        }

    /**
     * Target top for the collapse dragger in collapse(): with the 1000/750 example and a 50 px
     * dragger, 1000 - 0 - 50 - 750 = 200.
     */
    private val collapseDraggerFinalTop: Int
        get() = height - paddingBottom - draggerCollapseView.height - draggableHeight

    /**
     * Target top for the expand dragger in expand(): one keypad share below the top padding, which
     * is 750 in the example above.
     */
    private val expandDraggerFinalTop: Int
        get() = paddingTop + draggableHeight

    // Views
    private val draggerExpandView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.draggerExpandView) }
    /**
     * lazy caches the first lookup of each view, so none of these may be read before the children
     * are attached; onFinishInflate is the earliest reader here.
     */
    private val draggerCollapseView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.draggerCollapseView) }
    private val historyContainerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.historyContainer) }
    private val historyRecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.history) }
    private val displayView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.displayView) }
    private val keypadView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.keypadView) }

    /**
     * State starts collapsed; only a real change runs StateObserver's notification and visibility
     * refresh.
     */
    private val stateProperty = StateObserver(State.COLLAPSED, this)
    private var state by stateProperty

    // Drag helper
    private val dragHelper = h(context, this, ExpandableDisplayDragCallback(this))

    // Set once inflated; afterwards requestLayout() is suppressed in intermediate states
    private var inflated = false

    /**
     * Reads styled attributes by index. Both weights and the background are required, and a
     * missing one throws; the anchor id, history paddings and width flag fall back to null, 0 and
     * false.
     */
    init {
        val keys = R.styleable.ExpandableDisplayView
        val attr = context.obtainStyledAttributes(attrs, keys, 0, 0)
        if (attr.hasValue(2)) {
            displayWeight = attr.getFloat(2, 1f)
        } else {
            throw IllegalStateException("Display weight must be provided")
        }
        if (attr.hasValue(6)) {
            keypadWeight = attr.getFloat(6, 1f)
        } else {
            throw IllegalStateException("Keypad weight must be provided")
        }
        totalWeight = displayWeight + keypadWeight
        if (attr.hasValue(1)) {
            background = attr.getDrawable(1)!!
        } else {
            throw IllegalStateException("Display background must be provided")
        }
        anchorViewId = if (attr.hasValue(3)) {
            attr.getResourceId(3, 0)
        } else null
        historyPaddingTop = attr.getDimensionPixelOffset(5, 0)
        historyPaddingBottom = attr.getDimensionPixelOffset(4, 0)
        collapseFillsWidth = attr.getBoolean(0, false)
        attr.recycle()

        // Enable drawing for this ViewGroup
        setWillNotDraw(false)
    }

    //region Dispatchers

    override fun onFinishInflate() {
        super.onFinishInflate()
        // From here on, requestLayout is filtered by state; before this point every request goes
        // through.
        inflated = true
        // In the initial collapsed state this shows the expand dragger and the keypad and hides
        // the collapse dragger and the history.
        updateVisibility()
    }

    /**
     * The value returned by dragHelper.r decides whether this view takes the gesture away from its
     * children.
     */
    override fun onInterceptTouchEvent(event: MotionEvent) = dragHelper.r(event)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.k(event)
        // Always consumes the event, so the rest of the gesture keeps arriving here and is passed
        // to the drag helper.
        return true
    }

    //endregion

    //region Queries

    fun isCollapsed() = state == State.COLLAPSED

    fun isExpanded() = state == State.EXPANDED

    //endregion

    //region Commands

    /** Switch the view externally from [State.EXPANDED] to [State.COLLAPSED] state. */
    fun collapse(trigger: Trigger) {
        dragHelper.a()
        dragHelper.s(draggerCollapseView, 0, collapseDraggerFinalTop)
        // The trigger must be set before the state, because assigning state fires StateObserver,
        // which reports view.trigger to listeners.
        this.trigger = trigger
        state = State.COLLAPSING
        // Redrawing runs computeScroll, which keeps posting frames while dragHelper.g() is true.
        invalidate()
    }

    /** Switch the view externally from [State.COLLAPSED] to [State.EXPANDED] state. */
    fun expand(trigger: Trigger) {
        dragHelper.a()
        dragHelper.s(draggerExpandView, 0, expandDraggerFinalTop)
        this.trigger = trigger
        // Same order as collapse: the trigger first, then the state that listeners receive.
        state = State.EXPANDING
        invalidate()
    }

    /**
     * A running transition is reversed: COLLAPSING leads to expand and EXPANDING leads to
     * collapse, each with DISPLAY_CLICK as the trigger.
     */
    fun toggle() {
        val userTrigger = Trigger.DISPLAY_CLICK
        when (state) {
            State.COLLAPSED, State.COLLAPSING -> expand(userTrigger)
            State.EXPANDED, State.EXPANDING -> collapse(userTrigger)
        }
    }

    /**
     * Only final states hide views: collapsed hides the collapse dragger and the history, and
     * expanded hides the expand dragger and the keypad. During transitions all four are visible.
     * INVISIBLE keeps every view laid out.
     */
    fun updateVisibility() {
        draggerExpandView.visibility = if (state == State.EXPANDED) INVISIBLE else VISIBLE
        draggerCollapseView.visibility = if (state == State.COLLAPSED) INVISIBLE else VISIBLE
        historyContainerView.visibility = if (state == State.COLLAPSED) INVISIBLE else VISIBLE
        keypadView.visibility = if (state == State.EXPANDED) INVISIBLE else VISIBLE
    }

    /**
     * While COLLAPSING or EXPANDING after inflation, requests are only logged and dropped, and a
     * dropped request is not replayed later.
     */
    override fun requestLayout() {
        if (!inflated || state == State.COLLAPSED || state == State.EXPANDED) {
            super.requestLayout()
        } else {
            Log.d(TAG, "requestLayout() suppressed: non in final state: $state")
        }
    }

    /**
     * Keeps redrawing on each animation frame while dragHelper.g() returns true; once it returns
     * false, the frame loop stops.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (dragHelper.g()) {
            postInvalidateOnAnimation()
        }
    }

    /**
     * Takes the offered size whatever the spec mode, then splits the padded height by weight.
     * Example: 1000 px with weights 1 and 3 gives 250 to the display and expand dragger and 750 to
     * the keypad, and toInt truncation can leave up to a pixel per part unused. The collapse
     * dragger is only capped at the padded height, and the history container is measured in
     * onLayout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)

        val availableHeight = measuredHeight - (paddingTop + paddingBottom)
        val displayTargetHeight = (availableHeight * displayWeight / totalWeight).toInt()
        val keypadTargetHeight = (availableHeight * keypadWeight / totalWeight).toInt()

        draggerExpandView.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(displayTargetHeight, MeasureSpec.EXACTLY))
        displayView.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(displayTargetHeight, MeasureSpec.EXACTLY))
        keypadView.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(keypadTargetHeight, MeasureSpec.EXACTLY))

        draggerCollapseView.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, if (collapseFillsWidth) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.AT_MOST))
    }

    /**
     * Stacks the expand dragger and the display at the top, the keypad below them and the collapse
     * dragger on the bottom edge. It then sizes the history container from containerTop down to
     * the keypad bottom.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val bottomBound = bottom - top - paddingBottom

        val displayHeight = displayView.measuredHeight

        // The expand dragger shares the display's rectangle.
        draggerExpandView.layout(0, paddingTop, width, paddingTop + displayHeight)
        displayView.layout(0, paddingTop, width, paddingTop + displayHeight)

        // Position the draggable keypad view
        val displayBottom = displayView.bottom
        // Uses draggableHeight from the current height, which uses the same weight formula as the
        // keypad measurement.
        keypadView.layout(0, displayBottom, width, displayBottom + draggableHeight)

        // Position the collapse handle and take its size into account
        val collapseDraggerLeft = 0
        val collapseDraggerRight = draggerCollapseView.measuredWidth
        // Aligned to the bottom padding edge at its measured size; in the 1000 px example, a 50 px
        // dragger spans 950 to 1000.
        val collapseDraggerTop = bottomBound - draggerCollapseView.measuredHeight
        val collapseDraggerBottom = bottomBound
        draggerCollapseView.layout(collapseDraggerLeft, collapseDraggerTop, collapseDraggerRight, collapseDraggerBottom)

        // History bottom padding includes the collapse dragger height
        val startPadding = historyRecyclerView.paddingLeft
        val endPadding = historyRecyclerView.paddingRight
        // Reads the height just assigned by the layout call above, so the padding matches this
        // pass's dragger size.
        val bottomPadding = historyPaddingBottom + draggerCollapseView.height
        historyRecyclerView.setPadding(startPadding, historyPaddingTop, endPadding, bottomPadding)

        // Adds up the left and top of each ancestor from the anchor up to this view to get the
        // anchor's top in this view's coordinates. Reaching a parent that is not a ViewGroup first
        // throws. Example: anchor top 40, inside a child at top 30, inside displayView at top 0,
        // gives 70.
        val containerTop = anchorViewId?.let {
            val anchoredView = displayView.findViewById<View>(it)
            val currentPoint = Point(anchoredView.left, anchoredView.top)

            var currentParentView = anchoredView.parent as ViewGroup
            while (currentParentView != this@ExpandableDisplayView) {
                currentPoint.x += currentParentView.left
                currentPoint.y += currentParentView.top
                currentParentView = currentParentView.parent as? ViewGroup
                        ?: throw IllegalStateException("Specified view is not a child of the specified parent")
            }

            currentPoint.y
        } ?: displayView.bottom

        // History container is measured with a fixed size from its top to the keypad bottom
        val containerWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        // Measured here because onMeasure skips this container; its height runs from containerTop
        // to keypadView.bottom.
        val containerHeightSpec = MeasureSpec.makeMeasureSpec(keypadView.bottom - containerTop, MeasureSpec.EXACTLY)
        historyContainerView.measure(containerWidthSpec, containerHeightSpec)
        historyContainerView.layout(0, containerTop, width, keypadView.bottom)

        // Final states snap expansion to 0 or 1. In a transition the current value is reassigned,
        // which still runs ExpansionObserver and redraws.
        expansion = when (state) {
            State.COLLAPSED -> 0f
            State.EXPANDED -> 1f
            else -> {
                // Keep the current expansion in intermediate states
                Log.w(TAG, "Unexpected state in onLayout(): $state")
                expansion
            }
        }
    }

    /**
     * Draws the keypad, then the display background, the display, the history and the collapse
     * dragger, all clipped to the rounded background area.
     * Note: [draggerExpandView] doesn't need to be drawn.
     * @param canvas - canvas to draw on
     */
    override fun dispatchDraw(canvas: Canvas) {
        /* KeypadView */
        if (keypadView.visibility == View.VISIBLE) {
            // Drawn before the clip and outside it, so the growing background paints over whatever
            // part of the keypad it reaches.
            drawViewAt(canvas, keypadView)
        }

        /* Background */
        val backgroundBottom = displayView.height + (draggableHeight * expansion).toInt()
        val backgroundArea = Rect(0, paddingTop, width, paddingTop + backgroundBottom)

        // Each save is paired with restoreToCount in finally, so a throw while drawing leaves no
        // clip or translation on the canvas.
        val checkpoint = canvas.save()
        try {
            val clipPath = Path()
            clipPath.addRoundRect(RectF(backgroundArea), cornerRadius, cornerRadius, Path.Direction.CW)
            canvas.clipPath(clipPath)
            background.bounds = backgroundArea
            background.draw(canvas)
            drawViewAt(canvas, displayView)
            if (historyContainerView.visibility == View.VISIBLE) {
                drawViewAt(canvas, historyContainerView)
            }
            if (draggerCollapseView.visibility == View.VISIBLE) {
                val collapseCheckpoint = canvas.save()
                try {
                    // Places the dragger so its bottom meets the background bottom, so it follows
                    // expansion rather than its laid-out position.
                    canvas.translate(0f, (backgroundArea.bottom - draggerCollapseView.height).toFloat())
                    draggerCollapseView.draw(canvas)
                } finally {
                    canvas.restoreToCount(collapseCheckpoint)
                }
            }
        } finally {
            canvas.restoreToCount(checkpoint)
        }
    }

    //endregion

    //region Helpers

    private fun drawViewAt(canvas: Canvas, view: View) {
        // Translates to the child's laid-out offset because the view is drawn directly rather than
        // through drawChild.
        val checkpoint = canvas.save()
        try {
            canvas.translate(view.left.toFloat(), view.top.toFloat())
            view.draw(canvas)
        } finally {
            canvas.restoreToCount(checkpoint)
        }
    }

    //endregion

    //region Listeners

    private class StateObserver(initialState: State, val view: ExpandableDisplayView) : ObservableProperty<State>(initialState) {

        /**
         * Ignores assignments of an equal state. Otherwise it passes the new state and the
         * caller's trigger to each listener, then updates visibility.
         */
        override fun afterChange(property: KProperty<*>, oldValue: State, newValue: State) {
            if (newValue != oldValue) {
                Log.d(TAG, "Expansion state: ${view.state}")
                for (listener in view.listeners.toList()) {
                    listener.onSelect(view.state, view.trigger)
                }
                view.updateVisibility()
            }
        }
    }

    private class ExpansionObserver(initialExpansion: Float, val view: ExpandableDisplayView) : ObservableProperty<Float>(initialExpansion) {
        /**
         * Runs on every assignment. The menu button alpha gets 1 - expansion * 20 (0.5 at
         * expansion 0.025) and the button hides above 0.05. The history button hides above 0.
         * History gets (expansion - 0.05) * 20 (1 at 0.1), and the collapse buttons get (expansion
         * - 0.5) * 2 (0.5 at 0.75); each value passes through e_2.a.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            (view.expansionCoordinator as CalculatorDisplayMarker?)?.apply {
                val expansion = view.expansion

                with(host.binding) {
                    val displayExpansionAlpha = e_2.a(1f - expansion * 20f)
                    display.menuButton?.alpha = displayExpansionAlpha
                    display.menuButton?.visibility = if (expansion > 0.05f) View.INVISIBLE else View.VISIBLE
                    display.historyButton?.visibility = if (expansion > 0f) View.INVISIBLE else View.VISIBLE
                    history.alpha = e_2.a((expansion - 0.05f) * 20f)
                    collapseDragger.setButtonsAlpha(e_2.a((expansion - 0.5f) * 2f))
                    // Key shadows fade linearly, from 1 when collapsed to 0 when fully expanded;
                    // only direct KeyView children of the keypad root are updated.
                    val shadowAlpha = 1f - expansion
                    keypad.root.children // Shadow alpha
                            .filterIsInstance<KeyView>()
                            .forEach { it.setShadowAlpha(shadowAlpha) }
                }
            }

            // Redraws so dispatchDraw uses the new background height, also when no coordinator is
            // set.
            view.invalidate()
        }
    }

    //endregion

}
