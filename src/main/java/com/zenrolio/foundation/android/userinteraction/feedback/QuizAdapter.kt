/*
 * Shows answer string resources as single-choice rows whose checked state comes from
 * selectedPosition, which is -1 when nothing is chosen. A click moves the selection, redraws the
 * old and new rows, and passes the chosen resource to the listener with true.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.databinding.ItemFeedbackQuizBinding

/**
 * The answers of a question stage as radio buttons; picking one checks it alone and reports its
 * text resource to the listener.
 */
internal class QuizAdapter(
    private val items: List<Int>,
    private val listener: (Int, Boolean) -> Unit,
    var selectedPosition: Int,
) : RecyclerView.Adapter<QuizAdapter.Holder>() {

    class Holder(val binding: ItemFeedbackQuizBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemFeedbackQuizBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_quiz, parent, false)))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        with(holder.binding.root) {
            setText(items[position])
            // The checked state is recomputed on every bind, so a recycled row never keeps a check
            // from another position.
            isChecked = position == selectedPosition
            setOnClickListener {
                // Reads the position at click time rather than the one captured at bind, since
                // rows may move after binding. For example, with row 1 selected, clicking row 3
                // sets 3 and redraws rows 1 and 3.
                val clicked = holder.bindingAdapterPosition
                val previous = selectedPosition
                selectedPosition = clicked
                // With -1 there is no previously selected row to redraw.
                if (previous != -1) notifyItemChanged(previous)
                notifyItemChanged(clicked)
                listener(items[clicked], true)
            }
        }
    }
}
