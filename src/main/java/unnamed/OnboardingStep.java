/*
 * Lists four onboarding states in declared order: NO, SHOW_ME, NEXT, DONE.
 */
package unnamed;

public enum OnboardingStep {
    NO,
    SHOW_ME,
    NEXT,
    DONE
}
