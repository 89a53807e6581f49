/*
 * Shows a list of stored session rows that reach the fragment through its arguments, one item per
 * row. newInstance puts the rows into the bundle, and onViewCreated reads them back and hands them
 * to SessionAdapter, which fills each item from its row. The inflated layout's root must be a
 * RecyclerView, because onViewCreated casts the view to one.
 */
package com.zenrolio.calculator.telroza

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.i
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.telroza.databinding.ItemSessionBinding
import com.zenrolio.calculator.freedecimal.R
import unnamed.asText

class SessionListFragment : i() {

    class SessionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemSessionBinding.bind(view)
    }

    class SessionAdapter(private val sessions: List<SessionDatabase.Row>) :
        RecyclerView.Adapter<SessionViewHolder>() {
        override fun getItemCount(): Int = sessions.size

        override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
            val session = sessions[position]
            val anrCount = session.anrCount
            val exitReason = session.exitReason
            with(holder.binding) {
                // A row with id 42 that is the running session gets the title "#42 (current)".
                titleText.text = StringBuilder("#${session.id}").apply {
                    if (session.isCurrent) {
                        append(" (current)")
                    }
                }.toString()

                startText.text = session.start.toLocaleString()

                exitReasonText.text = "Exit reason: " + exitReason.asText()
                // The first three exit reasons are shown in the regular style, the rest in bold
                val exitStyle = when (exitReason.ordinal) {
                    // Only ordinals 0 to 7 have a branch, so any ExitReason with a higher ordinal
                    // throws here; this when must grow along with the enum.
                    0, 1, 2 -> Typeface.NORMAL
                    3, 4, 5, 6, 7 -> Typeface.BOLD
                    else -> throw NoWhenBranchMatchedException()
                }
                exitReasonText.setTypeface(null, exitStyle)

                anrCountText.text = "ANRs: $anrCount"
                anrCountText.setTypeface(null, if (anrCount > 0) Typeface.BOLD else Typeface.NORMAL)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
            return LayoutInflater.from(parent.context).inflate(R.layout.item_session, parent, false)
                .let(::SessionViewHolder)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_sessions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing list shows an empty screen instead of failing, but a missing arguments bundle
        // still throws from requireArguments.
        val sessions =
            requireArguments().getParcelableArrayList<SessionDatabase.Row>("sessions") ?: emptyList()
        (view as RecyclerView).adapter = SessionAdapter(sessions)
    }

    companion object {
        fun newInstance(sessions: List<SessionDatabase.Row>) = SessionListFragment().apply {
            // The bundle gets its own copy of the list, so later changes to the caller's list do
            // not reach it.
            arguments = bundleOf("sessions" to ArrayList(sessions))
        }
    }
}
