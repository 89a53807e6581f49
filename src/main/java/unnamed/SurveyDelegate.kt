package unnamed

/**
 * A screen's usage survey: opens it on that screen.
 */
interface SurveyDelegate {
    fun showSurvey()
}
