/*
 * Shows one step of a feedback flow, picked by the stage given to newInstance: a list of question
 * items, a free-text message field, or, when sendToZendesk is set, a form with email and message
 * fields. The host must be a FeedbackActivity, and typed text is forwarded to its onMessageChanged
 * and onEmailChanged. Both lateinit listeners must be assigned before the view is created, because
 * onViewCreated calls them. The picked question's position is saved in onSaveInstanceState and
 * reapplied in onViewCreated.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.TextValue
import com.zenrolio.foundation.android.userinteraction.databinding.FragmentFeedbackBinding
import com.zenrolio.foundation.android.userinteraction.getText
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.transition.MaterialSharedAxis
import unnamed.ArgumentDelegateProvider
import unnamed.InsetsListener
import unnamed.ThemeAttrs
import unnamed.applyWindowInsets

internal class FeedbackFragment : Fragment(R.layout.fragment_feedback) {

    val binding by viewBinding(FragmentFeedbackBinding::bind)

    /**
     * Read once in onViewCreated to decide which of the three layouts is built.
     */
    private var stage: TitledStage by ArgumentDelegateProvider(null)
    private var sendToZendesk: Boolean by ArgumentDelegateProvider(null)
    private var issueAdapter: QuizAdapter? = null
    /**
     * Called by the adapter and again on restore with false as the second argument; reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: (Int, Boolean) -> Unit
    /**
     * Receives false for the question stage and true for both text-entry stages.
     */
    lateinit var onStageChangeListener: (Boolean) -> Unit

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity.
     */
    private val feedbackActivity: FeedbackActivity get() = requireActivity() as FeedbackActivity

    /**
     * The theme's feedback font, or the bold default when the theme sets none.
     */
    private fun titleTypeface(): Typeface {
        val font = ThemeAttrs.resolveAttribute(requireContext(), R.attr.redistFeedbackFontFamily)
        // A zero attribute result means no font resource; getFont returning null also falls back
        // to bold.
        return (if (font != 0) ResourcesCompat.getFont(requireContext(), font) else null) ?: Typeface.DEFAULT_BOLD
    }

    private fun createButtonBackground(): MaterialShapeDrawable {
        val background = MaterialShapeDrawable.createWithElevationOverlay(requireContext())
        // Converts 8dp to pixels for the corner radius, so corners look the same at every screen
        // density.
        background.setCornerSize(AbsoluteCornerSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)))
        val context = requireContext()
        background.strokeWidth = context.resources.getDimension(R.dimen.redist_button_stroke_width)
        background.strokeColor =
            checkNotNull(ContextCompat.getColorStateList(context, R.color.redist_stroke))
        background.fillColor =
            checkNotNull(ContextCompat.getColorStateList(context, R.color.redist_background_1))
        return background
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward moves (enter, exit) slide one way along X and backward moves (reenter, return)
        // the other, and all are limited to the root view.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
            .addTarget(R.id.root)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
            .addTarget(R.id.root)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
            .addTarget(R.id.root)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
            .addTarget(R.id.root)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores -1 when no adapter exists, which is the case for every non-question stage.
        outState.putInt(SELECTED_ISSUE_KEY, issueAdapter?.selectedPosition ?: -1)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 on first creation, meaning no question is pre-selected.
        val selectedIssue = savedInstanceState?.getInt(SELECTED_ISSUE_KEY) ?: -1

        when (val currentStage = stage) {
            is QuestionStage -> {
                val title = currentStage.stageTitleRes
                // As in the screen's question list, the ads item needs a purchase config.
                val items = currentStage.questionTextItemsRes.filter {
                    it != R.string.redist_feedback_lots_of_annoying_ads || feedbackActivity.getConfig().purchaseConfig != null
                }
                showTitle(title)
                with(binding.issues) {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    // The restored position is passed in so the list starts with that row already
                    // selected.
                    adapter = QuizAdapter(items, onItemClickListener, selectedIssue)
                        .also { issueAdapter = it }
                    layoutManager = LinearLayoutManager(this@FeedbackFragment.context)
                    isVisible = true
                    itemAnimator = null
                }
                onStageChangeListener(false)
                if (selectedIssue != -1) {
                    // Re-sends the resource id of the item picked before recreation, so the host
                    // rebuilds its state without any user click.
                    onItemClickListener(items[selectedIssue], false)
                }
            }

            is IssueStage -> showIssueStage(currentStage.stageTitleRes, currentStage.message)
            is InputStage -> showIssueStage(currentStage.stageTitleRes)
        }
    }

    private fun showIssueStage(titleRes: Int, issueText: TextValue? = null) {
        // Without Zendesk, IssueStage and InputStage share one text layout and differ only in the
        // optional message.
        if (!sendToZendesk) {
            showTitle(titleRes)
            with(binding) {
                scrollContainer?.isVisible = true
                // Only IssueStage passes a message; InputStage leaves it null, so the message view
                // stays hidden.
                message.isVisible = issueText != null
                message.text = issueText?.getText(requireContext())
                userFeedback.background = createButtonBackground()
                userFeedback.isVisible = true
                // The listener fires on every edit and passes the full current text, not just the
                // change.
                userFeedback.doAfterTextChanged { feedbackActivity.onMessageChanged(it.toString()) }
            }
            onStageChangeListener(true)
            binding.issues.isVisible = false

            // Extra inset padding is applied only in landscape.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                applyWindowInsets(binding.root, InsetsListener(8))
            }
        } else {
            with(binding) {
                title.isVisible = false
                message.isVisible = false
                issues.isVisible = false
                userFeedback.isVisible = false
                // Fields read with ?. can be null in the binding, and each call on them is skipped
                // when that view is missing.
                zendeskContainer?.isVisible = true

                val typeface = titleTypeface()

                userEmail?.background = createButtonBackground()
                userEmail?.doAfterTextChanged { feedbackActivity.onEmailChanged(it.toString()) }
                root.findViewById<TextView>(R.id.email_subtitle)?.typeface = typeface
                zendeskFeedback?.background = createButtonBackground()
                messageTitle?.typeface = typeface
                messageTitle?.also { label ->
                    val title = "${label.text} *"
                    label.text = SpannableStringBuilder(title).apply {
                        val color =
                            ThemeAttrs.resolveColor(label.context, R.attr.redistFeedbackAsteriskColor)
                        setSpan(
                            ForegroundColorSpan(color),
                            length - 1, length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                zendeskFeedback?.doAfterTextChanged { feedbackActivity.onMessageChanged(it.toString()) }
                // The Zendesk form always gets inset handling, whatever the orientation.
                zendeskContainer?.let { applyWindowInsets(it, InsetsListener(8)) }

                onStageChangeListener(true)
            }
        }
    }

    private fun showTitle(titleRes: Int) {
        binding.title.text = getString(titleRes)
        // Uses the same font lookup as the Zendesk labels, so all headings match.
        binding.title.typeface = titleTypeface()
    }

    companion object Factory {
        private const val SELECTED_ISSUE_KEY = "selected_issue"

        /**
         * Sets stage and sendToZendesk before the fragment is attached; onViewCreated depends on
         * both being set.
         */
        fun newInstance(stage: TitledStage, sendToZendesk: Boolean): FeedbackFragment =
            FeedbackFragment().also {
                it.stage = stage
                it.sendToZendesk = sendToZendesk
            }
    }
}
