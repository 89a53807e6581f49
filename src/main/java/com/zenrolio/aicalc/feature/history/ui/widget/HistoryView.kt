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
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import unnamed.ActionInvoker
import unnamed.AdapterChangeCallback
import unnamed.AdapterObserver
import unnamed.ContentState
import kotlin.jvm.functions.Function1
import unnamed.Function2
import unnamed.HistoryDividerDecoration
import unnamed.HistoryItemDecoration
import unnamed.HistoryScrollListener
import unnamed.HistoryViewInjector
import unnamed.ItemAdapter
import unnamed.LazyComponentLayout
import unnamed.ListItemAnimator
import unnamed.Loading
import unnamed.ProStateHolder
import unnamed.ProStateSource
import unnamed.PurchaseState
import unnamed.SpacingItemDecoration
import unnamed.ViewComponentImpl
import unnamed.ViewState

/**
 * Stacks a spinner, an empty view and the history list in one layout. setHistory decides which of
 * the three is visible, and all three start hidden.
 */
internal class HistoryView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: android.util.AttributeSet? = null
): LazyComponentLayout(context, attrs) {

    companion object {
        const val ZERO_VALUE: Int = 0
    }

    lateinit var inAppController: ProStateSource

    var scrollChanged: Function1<Any?, Unit>? = null
    var onMenuClick: Function2<Any?, Any?, Unit>? = null
    var onItemClick: Function1<Any?, Unit>? = null

    private lateinit var loadingIndicator: CircularProgressIndicator
    private lateinit var emptyView: View
    private lateinit var adapter: ItemAdapter
    private lateinit var recyclerView: RecyclerView

    init {
        // Dependencies are injected once, and never in the layout editor
        if (!isInEditMode && !injected) {
            injected = true
            inAppController = ((generatedComponent() as HistoryViewInjector) as ViewComponentImpl)
                .singletonComponent.inAppControllerProvider.get() as ProStateSource
        }
        // This call must stay after injection, because ready() reads inAppController when it sets
        // clipToPadding.
        ready()
    }

    /**
     * Loading shows only the spinner. ContentState shows the empty view when it has no items and
     * the list otherwise. Any other state hides all three.
     */
    fun setHistory(state: ViewState) {
        loadingIndicator.isVisible = state is Loading
        emptyView.isVisible = state is ContentState && state.items.isEmpty()
        recyclerView.isVisible = state is ContentState && state.items.isNotEmpty()
        // States without content submit null instead of keeping the previous items.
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

        // The view is inflated against this parent without being attached, so the params set below
        // are the ones used by addView.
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

        recyclerView = inflater.inflate(R.layout.view_history_list, this, false) as RecyclerView
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            isVisible = false

            // Assign the adapter first, because the observer registration below reads it back from
            // the RecyclerView.
            this.adapter = this@HistoryView.adapter

            adapter?.also {
                AdapterObserver.register(it, AdapterChangeCallback(1, this@HistoryView, this))
            }

            itemAnimator = ListItemAnimator().apply {
                // Changed items are rebound in place without a cross-fade.
                supportsChangeAnimations = false
            }

            val margin = context.resources.getDimensionPixelOffset(R.dimen.history_list_margin)
            addItemDecoration(SpacingItemDecoration(margin, end = margin))
            addItemDecoration(HistoryItemDecoration(context))
            addItemDecoration(HistoryDividerDecoration(
                context.getColor(R.color.item_history_divider)
            ))

            // Padding is left unclipped while the purchase state is active. The value is read once
            // here, so a later purchase change does not update it.
            clipToPadding = !((inAppController as ProStateHolder).billing as PurchaseState).isActive()

            addOnScrollListener(HistoryScrollListener(this@HistoryView))
        }
        addView(recyclerView)
    }
}
