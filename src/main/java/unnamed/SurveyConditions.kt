package unnamed

import com.zenrolio.foundation.android.userinteraction.survey.SurveyConfig
import kotlinx.coroutines.flow.StateFlow

/**
 * What, beside the survey's own rules, lets the post-launch sequence offer the usage survey: any
 * launch but the third (by [sessionCounter]), unless [forced].
 */
class SurveyConditions(val forced: StateFlow<Boolean>, val sessionCounter: SessionProvider)

/** Told when the post-launch sequence has opened the usage survey. */
fun interface SurveyListener {
    fun onShown(config: SurveyConfig)
}
