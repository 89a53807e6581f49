/*
 * Displays the calculation history as one of three mutually exclusive children of a frame: an
 * indeterminate spinner, an empty placeholder and a RecyclerView list. The init block resolves
 * inAppController first and then calls ready(), which builds all three children in code. That
 * order matters because ready() reads inAppController to set the list's clipToPadding. Callers
 * push state through render() or setHistory(), which toggle visibility and hand the items to the
 * adapter. The listener fields are nullable lambdas set through the setters, and the adapter
 * callback, data observer and scroll listener each receive this view.
 */
package com.zenrolio.aicalc.feature.history.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.GravityItemAnimator
import app.animation.GroupDividerDecoration
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zenrolio.aicalc.feature.history.ui.HistoryItem
import com.zenrolio.aicalc.feature.history.ui.UiState
import com.zenrolio.calculator.freedecimal.R
import unnamed.ActionInvoker
import unnamed.ActivityComponent
import unnamed.AdapterChangeCallback
import unnamed.ContentState
import unnamed.HistoryItemDecoration
import unnamed.HistoryScrollListener
import unnamed.HistoryViewInjector
import unnamed.ItemAdapter
import unnamed.LazyComponentLayout
import unnamed.Loading
import unnamed.ProStateHolder
import unnamed.ProStateSource
import unnamed.PurchaseState
import unnamed.SpacingItemDecoration
import unnamed.ViewState

internal class HistoryView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: android.util.AttributeSet? = null
): LazyComponentLayout(context, attrs) {

    companion object {
        const val ZERO_VALUE: Int = 0
    }

    lateinit var inAppController: ProStateSource

    /**
     * Nullable callbacks, where null means nothing is listening. They can be assigned directly or
     * through the matching setters below.
     */
    internal var scrollChanged: ((Boolean) -> Unit)? = null
    internal var onMenuClick: ((View, HistoryItem) -> Unit)? = null
    internal var onItemClick: ((HistoryItem) -> Unit)? = null

    private lateinit var loadingIndicator: CircularProgressIndicator
    lateinit var emptyView: View
    private lateinit var adapter: ItemAdapter
    private lateinit var recyclerView: RecyclerView

    /**
     * Exposes the same RecyclerView instance that ready() created.
     */
    val listView: RecyclerView
        get() = recyclerView

    init {
        // Dependencies are injected once, and never in the layout editor
        if (!isInEditMode && !injected) {
            injected = true
            // Casts the generated component through both interfaces. A component that is not both
            // throws ClassCastException during construction.
            inAppController = ((generatedComponent() as HistoryViewInjector) as ActivityComponent)
                .appComponent.inAppControllerProvider.get() as ProStateSource
        }
        ready()
    }

    fun setHistory(state: ViewState) {
        // Exactly one child is visible per state. Loading shows the spinner, a ContentState with
        // no items shows the empty view, and a ContentState with items shows the list. Any other
        // ViewState hides all three.
        loadingIndicator.isVisible = state is Loading
        emptyView.isVisible = state is ContentState && state.items.isEmpty()
        recyclerView.isVisible = state is ContentState && state.items.isNotEmpty()
        // Non-content states submit null rather than keeping the previous items in the adapter.
        adapter.dataSource.submitList(if (state is ContentState) state.items else null, null)
    }

    private fun ready () {
        val inflater = LayoutInflater.from(context)

        loadingIndicator = CircularProgressIndicator(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            isIndeterminate = true
            isVisible = false
        }
        addView(loadingIndicator)

        // Inflated with attachToRoot false and added below, so the root's own layout params are
        // replaced by centered MATCH_PARENT by WRAP_CONTENT ones.
        emptyView = inflater.inflate(R.layout.view_empty_view, this, false).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            isVisible = false
        }
        addView(emptyView)

        adapter = ItemAdapter().apply {
            callback = ActionInvoker(this@HistoryView, 4)
        }

        // The layout's root must itself be a RecyclerView, or this cast throws.
        recyclerView = inflater.inflate(R.layout.view_history_list, this, false) as RecyclerView
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            isVisible = false

            // Inside apply, adapter means RecyclerView.adapter, so the qualified name is needed to
            // reach this view's field.
            this.adapter = this@HistoryView.adapter

            // Here adapter is the RecyclerView property, which now holds the ItemAdapter just
            // assigned.
            adapter?.also {
                it.registerAdapterDataObserver(AdapterChangeCallback(1, this@HistoryView, this))
            }

            itemAnimator = GravityItemAnimator().apply {
                // Changed items are rebound without a change animation.
                supportsChangeAnimations = false
            }

            // The pixel size is truncated to an int and passed both as the first argument and as
            // end.
            val margin = context.resources.getDimensionPixelOffset(R.dimen.history_list_margin)
            addItemDecoration(SpacingItemDecoration(margin, end = margin))
            addItemDecoration(HistoryItemDecoration(context))
            // Decorations are applied in the order they are added, so the spacing offsets come
            // before the item and divider decorations.
            addItemDecoration(GroupDividerDecoration(
                context.getColor(R.color.item_history_divider)
            ))

            // When the purchase state is active, clipToPadding is false and items draw into the
            // padding. Otherwise the list clips to its padding.
            clipToPadding = !((inAppController as ProStateHolder).billing as PurchaseState).isActive()

            addOnScrollListener(HistoryScrollListener(this@HistoryView))
        }
        addView(recyclerView)
    }

    /**
     * Has the same effect as assigning scrollChanged directly.
     */
    fun setScrollChanged(listener: (Boolean) -> Unit) {
        scrollChanged = listener
    }

    fun setOnMenuClick(listener: (View, HistoryItem) -> Unit) {
        onMenuClick = listener
    }

    fun setOnItemClick(listener: (HistoryItem) -> Unit) {
        onItemClick = listener
    }

    /** The bars are drawn over the list, which takes their insets as padding. */
    fun setupTransparentSystemBars() {
        fitsSystemWindows = false
    }

    /**
     * isLoading takes precedence, so a state with isLoading true and non-empty items still shows
     * only the spinner.
     */
    fun render(state: UiState) = setHistory(if (state.isLoading) Loading else ContentState(state.items))
}
