package unnamed

import javax.inject.Provider

/**
 * Opens the usage survey for whoever asks (the post-launch sequence, the debug menu).
 */
interface SurveyProvider {
    fun showSurvey()
}

/**
 * The activity's survey provider. It reaches the activity's survey delegate only when asked, so
 * the delegate can be built with this provider.
 */
class AppIdentity(private val surveyDelegate: Provider<out SurveyDelegate>) : SurveyProvider {
    override fun showSurvey() {
        surveyDelegate.get().showSurvey()
    }
}
