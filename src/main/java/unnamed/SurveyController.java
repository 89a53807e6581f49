package unnamed;

/**
 * The type of a controller that opens the survey screen; the survey triggers implement it.
 */
public interface SurveyController {
}
