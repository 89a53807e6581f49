/*
 * Decides whether a survey question is due and then shows it as a screen of radio buttons or
 * checkboxes. The companion's shouldShowSurvey reads a state store and picks the first eligible
 * session threshold. It records that choice in shared preferences, so the same threshold never
 * fires twice. showSurvey or ResultContract launch the activity with the config as an intent
 * extra, which onCreate reads lazily. onCreate sets night mode, theme and orientation before
 * super.onCreate, builds the question views and wires ResponseSelector so that continue is enabled
 * only while something is selected. finish always returns the stored survey result with result
 * code -1, and selected responses survive recreation through the saved instance state.
 */
package com.zenrolio.foundation.android.userinteraction.survey

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Space
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.survey.databinding.ActivitySurveyBinding
import com.google.android.material.checkbox.MaterialCheckBox
import androidx.activity.result.contract.ActivityResultContract
import viewbinding.ActivityViewBinder as ActivityViewBindingFactory
import logging.LogHelper
import androidx.core.content.IntentCompat
import base.BaseActivity
import androidx.core.content.ContextCompat
import unnamed.ThemeApplier as FeedbackSettings
import unnamed.TextReader
import java.io.Serializable
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds

class SurveyActivity : BaseActivity(R.layout.activity_survey) {
    companion object SurveyLauncher {
        /**
         * Returns true at most once per configured threshold. Along the way it stores the new-user
         * flag, the start session, a per-threshold shown flag and the last-shown timestamp.
         */
        fun shouldShowSurvey(config: SurveyConfig): Boolean {
            val surveyContext = SurveyContext(config)
            val stateStore = surveyContext.stateStore

            if (stateStore.isCompleted) {
                return false
            }

            val sessionProvider = surveyContext.sessionProvider

            // A user without upgrade info is treated as a new user; the decision is stored once
            if (stateStore.isNewUser == null) {
                stateStore.isNewUser = sessionProvider.upgradeInfo() == null
            }

            // The flag was set just above, so the false fallback covers only a store that hands
            // back null after the write.
            val isNewUser = stateStore.isNewUser ?: false
            val algorithmConfig = surveyContext.config.algorithmConfig

            val availableSessions =
                CollectionHelpers.toSessionList(
                    if (isNewUser) {
                        algorithmConfig.sessionNumbersNewUsers
                    } else {
                        algorithmConfig.sessionNumbersOldUsers
                    },
                )

            if (availableSessions.isEmpty()) {
                return false
            }

            // -1 means no start session has been recorded yet. The first call pins the current
            // count, so thresholds are counted from then on, not from install.
            if (stateStore.startSession == -1) {
                stateStore.startSession = sessionProvider.sessionCount()
            }

            // Example: startSession 3 and sessionCount 8 give 5. With thresholds [2, 5, 10],
            // threshold 2 is eligible if it was not shown, then 5; 10 is not yet reached.
            val sessionsSinceSurvey = sessionProvider.sessionCount() - stateStore.startSession
            // Thresholds are tested in list order, and the first one passing every check wins.
            val availableSession = availableSessions.firstOrNull { session ->
                val wasShownInSession = stateStore.preferences().getBoolean("survey_shown_for_session_$session", false)

                if (wasShownInSession || sessionsSinceSurvey < session) {
                    return@firstOrNull false
                }

                val daysBetweenShows = surveyContext.config.algorithmConfig.minDaysBetweenSurveyShows

                // A spacing of zero skips the time check entirely.
                if (daysBetweenShows == 0) {
                    return@firstOrNull true
                }

                // A missing timestamp defaults to 0, so the elapsed time is huge and the check
                // passes on a first show.
                val lastSurveyTimestamp = stateStore.preferences().getLong("survey_last_shown_timestamp", 0L)
                // Despite its name, this value is in milliseconds. Example: with 3 days required
                // and 2.5 days elapsed, inWholeDays gives 2, which is less than 3, so the
                // threshold is rejected.
                val daysSinceLastSurvey = System.currentTimeMillis() - lastSurveyTimestamp

                daysSinceLastSurvey.milliseconds.inWholeDays >= daysBetweenShows
            }

            // Marking the threshold as shown here is what stops later calls from returning true
            // for it again.
            if (availableSession != null) {
                val preferences = stateStore.preferences()

                val editor = preferences.edit()
                editor.putBoolean("survey_shown_for_session_$availableSession", true)
                editor.putLong("survey_last_shown_timestamp", System.currentTimeMillis())
                editor.apply()

                return true
            }

            return false
        }

        fun showSurvey(
            activity: FragmentActivity,
            config: SurveyConfig,
        ) {
            val intent = Intent(null, null, activity, SurveyActivity::class.java)
            intent.putExtra("com.zenrolio.foundation.android.userinteraction.survey.KEY_CONFIG", config)
            // The request code 78965 comes back to the caller's onActivityResult together with the
            // SURVEY_RESULT extra set in finish.
            activity.startActivityForResult(intent, 78965, null)
        }
    }

    class ResultContract : ActivityResultContract<SurveyConfig, SurveyResult?>() {
        override fun createIntent(
            context: Context,
            input: SurveyConfig,
        ): Intent = Intent(context, SurveyActivity::class.java).putExtra("com.zenrolio.foundation.android.userinteraction.survey.KEY_CONFIG", input)

        override fun parseResult(
            resultCode: Int,
            intent: Intent?,
        ): SurveyResult? {
            // -1 is Activity.RESULT_OK. Any other code, a null intent or a missing extra all yield
            // null; only the missing extra is also reported through ErrorReporter.
            if (resultCode == -1) {
                if (intent != null) {
                    // The class loader is set so that unparcelling can resolve SurveyResult.
                    intent.setExtrasClassLoader(SurveyResult::class.java.classLoader)
                    val result =
                        IntentCompat
                            .getParcelableExtra(
                                intent,
                                "com.zenrolio.foundation.android.userinteraction.survey.SURVEY_RESULT",
                                SurveyResult::class.java,
                            )?.let { it as SurveyResult }

                    if (result != null) {
                        return result
                    }

                    val message = "Intent does not contain a parcelable value with the key: com.zenrolio.foundation.android.userinteraction.survey.SURVEY_RESULT."
                    ErrorReporter.reportError(message)
                }
            }

            return null
        }
    }

    /**
     * The binding is made on the first child of the android.R.id.content view.
     */
    internal val binding: ActivitySurveyBinding by ActivityViewBindingProperty(
        (
            ActivityViewBindingFactory(ActivitySurveyBinding::class.java) { activity: Activity ->
                val rootViewId = -1

                // Without an explicit root id the binding root is the first child of the content view
                if (rootViewId == -1) {
                    val contentView = ViewLookup.requireViewById(this@SurveyActivity, android.R.id.content)
                    (contentView as ViewGroup).getChildAt(0)
                } else {
                    ViewLookup.requireViewById(activity, rootViewId)
                }
            }
        )::bind,
    )

    /**
     * Throws IllegalStateException when the extra is absent. The when reads the extra through the
     * first branch whose type SurveyConfig is assignable to. The final cast fails if that read
     * returns null.
     */
    internal val config: SurveyConfig by lazy {
        val key = "com.zenrolio.foundation.android.userinteraction.survey.KEY_CONFIG"

        if (!intent.hasExtra(key)) {
            error("Intent does not contain a value with the key: $key.")
        }

        val extras = intent
        val type = SurveyConfig::class.java
        val value: Any? =
            when {
                Boolean::class.java.isAssignableFrom(type) -> extras.getBooleanExtra(key, false)
                Byte::class.java.isAssignableFrom(type) -> extras.getByteExtra(key, 0)
                Short::class.java.isAssignableFrom(type) -> extras.getShortExtra(key, 0)
                Char::class.java.isAssignableFrom(type) -> extras.getCharExtra(key, ' ')
                Int::class.java.isAssignableFrom(type) -> extras.getIntExtra(key, 0)
                Long::class.java.isAssignableFrom(type) -> extras.getLongExtra(key, 0L)
                Float::class.java.isAssignableFrom(type) -> extras.getFloatExtra(key, 0.0f)
                Double::class.java.isAssignableFrom(type) -> extras.getDoubleExtra(key, 0.0)
                String::class.java.isAssignableFrom(type) -> IntentExtras.getString(extras, key)
                CharSequence::class.java.isAssignableFrom(type) -> extras.getCharSequenceExtra(key)
                Parcelable::class.java.isAssignableFrom(type) -> IntentCompat.getParcelableExtra(extras, key, Parcelable::class.java)
                Serializable::class.java.isAssignableFrom(type) -> IntentCompat.getSerializableExtra(extras, key, Serializable::class.java)
                Bundle::class.java.isAssignableFrom(type) -> extras.getBundleExtra(key)
                BooleanArray::class.java.isAssignableFrom(type) -> extras.getBooleanArrayExtra(key)
                ByteArray::class.java.isAssignableFrom(type) -> extras.getByteArrayExtra(key)
                CharArray::class.java.isAssignableFrom(type) -> extras.getCharArrayExtra(key)
                DoubleArray::class.java.isAssignableFrom(type) -> extras.getDoubleArrayExtra(key)
                FloatArray::class.java.isAssignableFrom(type) -> extras.getFloatArrayExtra(key)
                IntArray::class.java.isAssignableFrom(type) -> extras.getIntArrayExtra(key)
                LongArray::class.java.isAssignableFrom(type) -> extras.getLongArrayExtra(key)
                ShortArray::class.java.isAssignableFrom(type) -> extras.getShortArrayExtra(key)
                else -> error("Illegal value type $type for key \"$key\"")
            }

        value as SurveyConfig
    }

    /**
     * Built on first access from the config, with no synchronization, by onCreate or finish.
     */
    internal val alreadyReported: SurveyStateStore by lazy(LazyThreadSafetyMode.NONE) {
        SurveyContext(config).stateStore
    }
    private val feedbackSettings = FeedbackSettings()
    private val surveyEventHandler = SurveyEventHandler(this)
    internal val responseSelector = ResponseSelector(this)

    /**
     * Back, the close button and toolbar navigation all end here, so every exit sets RESULT_OK
     * (-1) with the current survey result.
     */
    override fun finish() {
        val result = Intent()
        result.putExtra("com.zenrolio.foundation.android.userinteraction.survey.SURVEY_RESULT", alreadyReported.surveyResult())
        setResult(-1, result)
        super.finish()
    }

    /**
     * SurveyContext.init runs first. Night mode, theme and orientation are applied before
     * super.onCreate so the first layout already uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SurveyContext.init(this)
        // 2 and 1 are the AppCompatDelegate night modes yes and no. A null darkTheme leaves the
        // default mode untouched.
        config.darkTheme?.let { isNightMode ->
            delegate.setLocalNightMode(if (isNightMode) 2 else 1)
        }

        setTheme(config.theme)

        if (config.forcePortraitOrientation) {
            // 7 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT.
            requestedOrientation = 7
        }

        super.onCreate(savedInstanceState)

        feedbackSettings.apply(this, config.vibrationEnabled, config.soundEnabled)
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        val binding = binding
        // The listener is called once right away, so continue starts disabled when nothing is
        // selected.
        val selectionListener: (List<Response>) -> Unit = { selection ->
            binding.continueButton.isEnabled = selection.isNotEmpty()
        }
        responseSelector.onSelectionChanged = selectionListener
        // This is the selector's own list: restored responses are appended to it below, and
        // onSaveInstanceState saves it.
        val selectedResponses = responseSelector.selectedResponses
        selectionListener(selectedResponses)

        val confirmationButton = binding.continueButton
        val dismissButton = binding.closeButton
        confirmationButton.text = getString(config.continueButton.textResId)
        binding.continueButton.setOnClickListener(surveyEventHandler)

        val helpLabel = binding.helpLabel
        if (config.helpLabelVisible) {
            helpLabel.typeface = TextReader.createTypeface(this, helpLabel.typeface, FontWeights.LABEL)
        } else {
            helpLabel.visibility = View.GONE
            binding.helpIcon.visibility = View.GONE
        }

        dismissButton.visibility = if (config.closeButton != null) View.VISIBLE else View.GONE
        config.closeButton?.let { button ->
            dismissButton.text = getString(button.textResId)
            dismissButton.setOnClickListener {
                finish()
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val questionContainer = binding.questionContainer
        val question = config.question
        val context = responseSelector.context

        // Responses chosen before the activity was recreated are checked again
        val savedResponses: List<Response> =
            if (savedInstanceState != null) {
                val restored =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        savedInstanceState.getParcelableArrayList("responses", Response::class.java)
                    } else {
                        savedInstanceState.getParcelableArrayList<Response>("responses")
                    }
                restored ?: emptyList()
            } else {
                emptyList()
            }

        val group = RadioGroup(context)
        // 1 is LinearLayout.VERTICAL, so the title, spacer and options stack top to bottom.
        group.orientation = 1

        val titleView = TextView(context)
        titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.redist_text_primary))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f)
        val baseTypeface = TypefaceProvider.getTypeface(titleView.context)
        titleView.typeface =
            if (baseTypeface != null) {
                TextReader.createTypeface(titleView.context, baseTypeface, FontWeights.TITLE)
            } else {
                null
            }
        titleView.text = question.title
        group.addView(titleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // This adds a zero-width spacer 32dp tall. It is converted with the system display
        // metrics, so density 2.0 gives 64 px.
        group.addView(
            Space(group.context),
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0f, Resources.getSystem().displayMetrics).roundToInt(),
        )

        for (response in question.responses) {
            val isSelected = savedResponses.contains(response)
            // Multi-response questions use independent checkboxes. Single-response questions use
            // radio buttons, which the enclosing RadioGroup keeps mutually exclusive.
            val button: CompoundButton =
                when (question) {
                    is Question.MultiResponse -> MaterialCheckBox(context)
                    is Question.SingleResponse -> RadioButton(context)
                }
            button.isChecked = isSelected
            responseSelector.bind(button, response)
            button.text = response.text

            if (isSelected) {
                selectedResponses.add(response)
            }

            group.addView(button, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // The listener runs again once all options are built, so a restored selection re-enables
        // continue.
        if (selectedResponses.isNotEmpty()) {
            responseSelector.onSelectionChanged?.invoke(selectedResponses)
        }

        questionContainer.addView(group)

        binding.scrollView.setScrollChanged {
            // The toolbar is marked selected while the content is scrolled away from the top.
            binding.toolbar.isSelected = binding.scrollView.canScrollVertically(-1)
        }
        TextReader.applyInsets(binding.root) { view, insets ->
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        }

        // The show event and showCount increase only on first creation, so recreating the activity
        // does not count as a new show.
        if (savedInstanceState == null) {
            LogHelper.logEvent("${config.surveyName}SurveyShow")
            alreadyReported.showCount = alreadyReported.showCount + 1
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The list is copied into an ArrayList for the Bundle. onCreate reads it back under the
        // same "responses" key.
        outState.putParcelableArrayList("responses", ArrayList(responseSelector.selectedResponses))
        super.onSaveInstanceState(outState)
    }
}
