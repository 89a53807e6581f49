package unnamed;

/**
 * Why an ads blacklist fetch failed, as the decision event's fetch_error reports it.
 */
public enum FetchError {
    FAILURE("failure"),
    TIMEOUT("timeout");

    private final String label;

    FetchError(String label) {
        this.label = label;
    }

    public final String label() {
        return label;
    }
}
