/*
 * Enumerates ad formats, each carrying a fixed display string label.
 */
package unnamed;

public enum AdType {
    BANNER("Banner"), INTERSTITIAL("Interstitial"), NATIVE("Native"),
    APP_OPEN("AppOpen"), REWARDED("Rewarded");

    public final String label;

    AdType(String label) {
        this.label = label;
    }
}
