/*
 * Three results, each storing its lowercase name in label.
 */
package unnamed;

public enum Outcome {
    SUCCESS("success"),
    FAILED("failed"),
    SKIPPED("skipped");

    public final String label;

    private Outcome(String label) {
        this.label = label;
    }
}
