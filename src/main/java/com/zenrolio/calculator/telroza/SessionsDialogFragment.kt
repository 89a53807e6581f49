/*
 * Shows a dialog that lists session rows in a RecyclerView. newInstance copies the given rows into
 * the argument bundle under "sessions", and onViewCreated reads them back and hands them to
 * SessionAdapter, so the fragment needs those arguments before its view is created. Each row shows
 * the session's id, start time, exit reason and ANR count, with bold type used for some exit
 * reasons and for any non-zero ANR count.
 */
package com.zenrolio.calculator.telroza

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.telroza.databinding.ItemSessionBinding
import com.zenrolio.calculator.freedecimal.R
import androidx.core.os.bundleOf

class SessionsDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_sessions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was set, and a missing list becomes empty, which
        // gives an empty dialog. The root view of dialog_sessions is cast to RecyclerView, so that
        // layout's root must be one.
        val sessions = requireArguments()
            .getParcelableArrayList<SessionDatabase.Row>("sessions")
            .orEmpty()
        (view as RecyclerView).adapter = SessionAdapter(sessions)
    }

    companion object {
        fun newInstance(sessions: ArrayList<SessionDatabase.Row>) = SessionsDialogFragment().apply {
            // Copying into a new ArrayList keeps later changes to the caller's list out of the
            // arguments.
            arguments = bundleOf("sessions" to ArrayList(sessions))
        }
    }

    /**
     * Binds the item_session views once per holder, so each rebind reuses them.
     */
    class SessionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemSessionBinding.bind(itemView)
    }

    class SessionAdapter(
        private val sessions: List<SessionDatabase.Row>
    ) : RecyclerView.Adapter<SessionViewHolder>() {

        override fun getItemCount() = sessions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SessionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_session,
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
            val session = sessions[position]
            val sessionAnrCount = session.anrCount
            val sessionExitReason = session.exitReason
            holder.binding.run {
                // For example, id 12 of the current session reads "#12 (current)", and any other
                // session reads just "#12".
                sessionNumber.text = buildString {
                    append("#${session.id}")
                    if (session.isCurrent) {
                        append(" (current)")
                    }
                }
                sessionDate.text = session.start.toLocaleString()
                exitReason.text = "Exit reason: ${sessionExitReason.text}"
                // The first three exit reasons are shown in normal weight, the others in bold.
                exitReason.setTypeface(
                    null,
                    when (sessionExitReason.ordinal) {
                        0, 1, 2 -> Typeface.NORMAL

                        3, 4, 5, 6, 7 -> Typeface.BOLD

                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                anrCount.text = "ANRs: $sessionAnrCount"
                // Bold marks any session with ANRs: a count of 0 shows "ANRs: 0" in normal weight,
                // and 3 shows "ANRs: 3" in bold.
                anrCount.setTypeface(null, if (sessionAnrCount > 0) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }
}
