package unnamed

import android.app.Application
import com.zenrolio.foundation.android.userinteraction.survey.SurveyConfig
import com.zenrolio.foundation.android.userinteraction.survey.SurveyContext
import com.zenrolio.foundation.android.userinteraction.survey.SurveyResult

/**
 * What a survey's stored state says about the user, for the debug menu.
 */
interface SurveyStatus {
    /** True until the survey's first check has pinned its start session. */
    fun isUserSessionAttempt(): Boolean

    /** Decided at the survey's first check; null until then. */
    val isNewUser: Boolean?

    fun getLastSurveyResult(): SurveyResult
}

class SurveyInfo(application: Application, surveyConfig: SurveyConfig) : SurveyStatus {
    private val stateStore = run {
        SurveyContext.init(application)
        SurveyContext(surveyConfig).stateStore
    }

    override fun isUserSessionAttempt(): Boolean = stateStore.startSession == -1

    override val isNewUser: Boolean?
        get() = stateStore.isNewUser

    override fun getLastSurveyResult(): SurveyResult = stateStore.surveyResult()
}
