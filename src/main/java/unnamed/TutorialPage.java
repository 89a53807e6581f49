package unnamed;

/**
 * Two tutorial pages, each carrying a fixed lowercase string value that getValue returns.
 */
public enum TutorialPage {
    ONBOARDING("onboarding"),
    HELP("help");

    public final String value;

    private TutorialPage(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
