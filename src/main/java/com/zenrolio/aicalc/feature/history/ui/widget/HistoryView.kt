package com.zenrolio.aicalc.feature.history.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zenrolio.aicalc.feature.history.databinding.ItemHistoryBinding
import com.zenrolio.aicalc.feature.history.ui.HistoryItem
import com.zenrolio.aicalc.feature.history.ui.UiState
import com.zenrolio.calculator.freedecimal.R

/**
 * Stacks a spinner, an empty view and the history list in one layout. render decides which of
 * the three is visible, and all three start hidden.
 */
internal class HistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var scrollChanged: ((Boolean) -> Unit)? = null
    private var onMenuClick: ((View, HistoryItem) -> Unit)? = null
    private var onItemClick: ((HistoryItem) -> Unit)? = null

    private val loadingIndicator: CircularProgressIndicator
    val emptyView: View
    private val adapter = HistoryAdapter()
    val listView: RecyclerView

    init {
        val inflater = LayoutInflater.from(context)
        loadingIndicator = CircularProgressIndicator(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            isIndeterminate = true
            isVisible = false
        }
        addView(loadingIndicator)
        // The view is inflated against this parent without being attached, so the params set below
        // are the ones used by addView.
        emptyView = inflater.inflate(R.layout.view_empty_view, this, false).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            isVisible = false
        }
        addView(emptyView)
        listView = inflater.inflate(R.layout.view_history_list, this, false) as RecyclerView
        listView.apply {
            layoutManager = LinearLayoutManager(context)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            isVisible = false
            adapter = this@HistoryView.adapter
            // Padding is left unclipped so the last rows can scroll above the bottom insets.
            clipToPadding = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The toolbar's shadow shows while the list is scrolled away from its top.
                    scrollChanged?.invoke(recyclerView.canScrollVertically(-1))
                }
            })
        }
        addView(listView)
    }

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

    fun render(state: UiState) {
        loadingIndicator.isVisible = state.isLoading
        emptyView.isVisible = !state.isLoading && state.items.isEmpty()
        listView.isVisible = !state.isLoading && state.items.isNotEmpty()
        adapter.submitList(state.items)
    }

    private inner class HistoryAdapter : ListAdapter<HistoryItem, HistoryHolder>(DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
            return HistoryHolder(ItemHistoryBinding.bind(view))
        }

        override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
            val item = getItem(position)
            holder.binding.expressionView.text = item.expression
            holder.binding.resultView.text = item.result
            holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
            holder.binding.menuButton.setOnClickListener { onMenuClick?.invoke(it, item) }
        }
    }

    private class HistoryHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<HistoryItem>() {
            override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem == newItem
        }
    }
}
