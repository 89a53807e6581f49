package com.zenrolio.foundation.android.userinteraction.survey

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.zenrolio.foundation.android.userinteraction.survey.databinding.ActivitySurveyBinding
import logging.LogHelper
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// The survey screen's helpers: its state in preferences, the user's sessions, the answers chosen,
// and the small view utilities the screen uses.

/** Binds once, on first read, with [viewBinder]. */
internal class ActivityViewBindingProperty<A : Activity, T : ViewBinding>(
    private val viewBinder: (A) -> T,
) : ReadOnlyProperty<A, T> {
    private var binding: T? = null

    override fun getValue(thisRef: A, property: KProperty<*>): T =
        binding ?: viewBinder(thisRef).also { binding = it }
}

/** The session numbers at which the survey may show, in the order they are tried. */
internal object CollectionHelpers {
    fun toSessionList(sessions: List<Int>): List<Int> = sessions.toList()
}

internal object ErrorReporter {
    fun reportError(message: String) {
        Log.e("Survey", message)
    }
}

internal object IntentExtras {
    fun getString(intent: Intent, key: String): String? = intent.getStringExtra(key)
}

internal object ViewLookup {
    fun requireViewById(activity: Activity, id: Int): View = ActivityCompat.requireViewById(activity, id)
}

/** Font weights of the survey's texts. */
internal enum class FontWeights(val weight: Int) {
    LABEL(500),
    TITLE(700),
}

/** The theme's font (its fontFamily attribute when that names a font resource), else the default. */
internal object TypefaceProvider {
    fun getTypeface(context: Context): Typeface? {
        val value = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.fontFamily, value, true) && value.resourceId != 0) {
            runCatching { ResourcesCompat.getFont(context, value.resourceId) }.getOrNull()?.let { return it }
        }
        return Typeface.DEFAULT
    }
}

/** How far the user has come: launches counted by the app start, and the version upgraded from. */
internal class SessionInfo(private val preferences: SharedPreferences) {
    fun sessionCount(): Int = preferences.getInt("application.launchCount", 0)

    /** Null for a fresh install: no earlier version was recorded. */
    fun upgradeInfo(): String? = preferences.getString("application.prev_version", null)
}

/** One survey's stored state, in its own preferences file named after the survey. */
class SurveyStateStore(context: Context, surveyName: String) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("com.zenrolio.foundation.survey.$surveyName", Context.MODE_PRIVATE)

    fun preferences(): SharedPreferences = preferences

    val isCompleted: Boolean
        get() = preferences.getBoolean("survey_completed", false)

    /** Decided once, at the first check; null until then. */
    var isNewUser: Boolean?
        get() = if (preferences.contains("survey_is_new_user")) preferences.getBoolean("survey_is_new_user", false) else null
        set(value) {
            preferences.edit().apply {
                if (value == null) remove("survey_is_new_user") else putBoolean("survey_is_new_user", value)
            }.apply()
        }

    /** The session count at the first check; -1 until then. */
    var startSession: Int
        get() = preferences.getInt("survey_start_session", -1)
        set(value) = preferences.edit().putInt("survey_start_session", value).apply()

    var showCount: Int
        get() = preferences.getInt("survey_show_count", 0)
        set(value) = preferences.edit().putInt("survey_show_count", value).apply()

    val responseKeys: Set<String>
        get() = preferences.getStringSet("survey_response_keys", emptySet())!!.toSet()

    fun complete(responses: List<Response>) {
        preferences.edit()
            .putBoolean("survey_completed", true)
            .putStringSet("survey_response_keys", responses.mapTo(LinkedHashSet()) { it.key })
            .apply()
    }

    fun surveyResult(): SurveyResult = when {
        isCompleted -> SurveyResult.Completed(showCount, responseKeys)
        showCount > 0 -> SurveyResult.Postponed(showCount)
        else -> SurveyResult.NeverShown
    }
}

/** A survey's config with the state store and the session counts it is judged by. */
class SurveyContext(val config: SurveyConfig) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var appContext: Context? = null

        /** Keeps the application context; the survey's host calls this before any check. */
        @JvmStatic
        fun init(context: Context) {
            appContext = context.applicationContext
        }

        internal fun context(): Context = checkNotNull(appContext) { "SurveyContext.init was not called" }
    }

    val stateStore = SurveyStateStore(context(), config.surveyName)
    internal val sessionProvider = SessionInfo(PreferenceManager.getDefaultSharedPreferences(context()))
}

/** The answers ticked, kept in order of ticking; [onSelectionChanged] hears each change. */
internal class ResponseSelector(val context: Context) {
    val selectedResponses: MutableList<Response> = ArrayList()
    var onSelectionChanged: ((List<Response>) -> Unit)? = null

    fun bind(button: CompoundButton, response: Response) {
        button.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (response !in selectedResponses) selectedResponses.add(response)
            } else {
                selectedResponses.remove(response)
            }
            onSelectionChanged?.invoke(selectedResponses)
        }
    }
}

/** The continue button: stores the answers as the survey's completion, logs it, closes the screen. */
internal class SurveyEventHandler(private val activity: SurveyActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val responses = activity.responseSelector.selectedResponses.toList()
        activity.alreadyReported.complete(responses)
        LogHelper.logEvent("${activity.config.surveyName}SurveyComplete")
        activity.finish()
    }
}

// The screen's names for the config's fields and the layout's views.
internal val SurveyConfig.theme: Int get() = style
internal val SurveyConfig.closeButton: SurveyActionButton? get() = postponeButton
internal val SurveyConfig.algorithmConfig: SurveyAlgorithmConfig get() = surveyAlgorithmConfig
internal val Question.title: CharSequence get() = question
internal val ActivitySurveyBinding.continueButton get() = sendButton
internal val ActivitySurveyBinding.closeButton get() = postponeButton
internal val ActivitySurveyBinding.helpLabel get() = usageTip
internal val ActivitySurveyBinding.helpIcon get() = usageTipIcon
internal val ActivitySurveyBinding.questionContainer get() = surveyContainer
internal val ActivitySurveyBinding.scrollView get() = scrollContainer
