package com.zenrolio.foundation.android.userinteraction.feedback

import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.TextValue
import com.zenrolio.foundation.android.userinteraction.databinding.FragmentFeedbackBinding
import com.zenrolio.foundation.android.userinteraction.getText2
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.transition.MaterialSharedAxis
import app.extensions.viewBinding
import app.fonts.createTypeface
import app.insets.doOnApplyWindowInsets
import app.theme.themeColor
import app.theme.themeTypeface
import app.units.applyDimension
import app.util2.ActionHandler
import app.viewbinding.FragmentBinder
import feedback3.EmailTextWatcher
import feedback3.FeedbackInputHandler
import feedback3.MessageTextWatcher
import feedback3.QuizAdapter
import feedback3.TitleTextWatcher
import feedback3.WindowInsetsHandler
import settings.PrefixedKeyDelegate
import support2.FontConfig

/**
 * Displays one feedback stage. Create it through newInstance so that stage and sendToZendesk are
 * set before onViewCreated reads them.
 */
internal class FeedbackFragment : Fragment(R.layout.fragment_feedback) {

    private val binding by viewBinding(FragmentBinder(FragmentFeedbackBinding::class.java)::bind)

    private var stage: TitledStage by PrefixedKeyDelegate(null)
    private var sendToZendesk: Boolean by PrefixedKeyDelegate(null)
    private var issueAdapter: QuizAdapter? = null
    private var onIssueSelectedListener: FeedbackInputHandler? = null
    /**
     * Both listeners must be assigned before the view is created. Otherwise onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: FeedbackInputHandler
    lateinit var onStageChangeListener: ActionHandler

    /**
     * Each call builds a new drawable because views sharing one drawable instance would share its
     * state.
     */
    private fun createButtonBackground(): MaterialShapeDrawable {
        val background = MaterialShapeDrawable.createWithElevationOverlay(requireContext())
        background.setCornerSize(AbsoluteCornerSize(applyDimension(8f, 1)))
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
        // Forward navigation slides with forward = true and back navigation with false. All four
        // transitions animate only R.id.root.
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
        // -1 means no issue is selected. It is also the value when no adapter was created, as in
        // the issue and input stages.
        outState.putInt(SELECTED_ISSUE_KEY, issueAdapter?.selectedPosition ?: -1)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no saved state, this defaults to -1 just like a saved "no selection".
        val selectedIssue = savedInstanceState?.getInt(SELECTED_ISSUE_KEY) ?: -1

        when (val currentStage = stage) {
            is QuestionStage -> {
                val title = currentStage.titleRes
                val items = currentStage.questionItems
                showTitle(title)
                with(binding.issues) {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    adapter = QuizAdapter(items, onItemClickListener, selectedIssue)
                        .also { issueAdapter = it }
                    layoutManager = LinearLayoutManager(this@FeedbackFragment.context)
                    isVisible = true
                    // With no item animator, adapter updates are applied without item animations.
                    itemAnimator = null
                }
                // false is used for the question list and true for both input layouts.
                onStageChangeListener(false)
                // Replays the restored selection to the listener. The index must still be within
                // items, or this throws IndexOutOfBoundsException.
                if (selectedIssue != -1) {
                    onItemClickListener(items[selectedIssue], false)
                }
            }

            is IssueStage -> showIssueStage(currentStage.titleRes, currentStage.message)
            is InputStage -> showIssueStage(currentStage.titleRes)
        }
    }

    private fun showIssueStage(titleRes: Int, issueText: TextValue? = null) {
        // Without Zendesk, only one free-text field is shown. With Zendesk, an email field and a
        // message field are shown.
        if (!sendToZendesk) {
            showTitle(titleRes)
            with(binding) {
                // Nullable binding views exist only in some layout variants, so they are updated
                // only when present.
                scrollContainer?.isVisible = true
                message.isVisible = issueText != null
                message.text = issueText?.getText2(requireContext())
                userFeedback.background = createButtonBackground()
                userFeedback.isVisible = true
                userFeedback.addTextChangedListener(MessageTextWatcher(this@FeedbackFragment))
            }
            onStageChangeListener(true)
            binding.issues.isVisible = false

            // This branch applies insets in landscape only, with mode 1. The Zendesk branch
            // applies them in every orientation, with mode 0.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.root.doOnApplyWindowInsets(WindowInsetsHandler(this, 1))
            }
        } else {
            with(binding) {
                title.isVisible = false
                message.isVisible = false
                issues.isVisible = false
                userFeedback.isVisible = false
                zendeskContainer?.isVisible = true

                val interFont = FontConfig.Inter
                val fontFamily =
                    requireContext().themeTypeface(R.attr.redistFeedbackFontFamily)
                val typeface = createTypeface(requireContext(), fontFamily, interFont)

                userEmail?.background = createButtonBackground()
                userEmail?.addTextChangedListener(TitleTextWatcher(this@FeedbackFragment))
                emailSubtitle?.typeface = typeface
                zendeskFeedback?.background = createButtonBackground()
                messageTitle?.typeface = typeface
                messageTitle?.also { label ->
                    val title = "${label.text} *"
                    label.text = SpannableStringBuilder(title).apply {
                        val color =
                            label.context.themeColor(R.attr.redistFeedbackAsteriskColor)
                        setSpan(
                            ForegroundColorSpan(color),
                            length - 1, length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                zendeskFeedback?.addTextChangedListener(EmailTextWatcher(this@FeedbackFragment))
                zendeskContainer?.doOnApplyWindowInsets(WindowInsetsHandler(this@FeedbackFragment, 0))

                onStageChangeListener(true)
            }
        }
    }

    private fun showTitle(titleRes: Int) {
        binding.title.text = getString(titleRes)
        binding.title.let {
            val fontFamily =
                requireContext().themeTypeface(R.attr.redistFeedbackFontFamily)
            it.typeface = createTypeface(requireContext(), fontFamily, FontConfig.Inter)
        }
    }

    companion object Factory {
        private const val SELECTED_ISSUE_KEY = "selected_issue"

        fun newInstance(stage: TitledStage, sendToZendesk: Boolean): FeedbackFragment =
            FeedbackFragment().also {
                it.stage = stage
                it.sendToZendesk = sendToZendesk
            }
    }
}
