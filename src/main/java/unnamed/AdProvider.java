/*
 * Lists three ad providers, each carrying a display label string.
 */
package unnamed;

public enum AdProvider {
    ADMOB("AdMob"),
    MAX("Max"),
    CLOUDX("CloudX");

    public final String label;

    AdProvider(String label) {
        this.label = label;
    }
}
