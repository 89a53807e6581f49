/*
 * An immutable holder of one enabled flag, set when it is constructed.
 */
package unnamed;

public final class EnabledState {
    public final boolean enabled;

    public EnabledState(boolean enabled, int first, int second, int third) {
        this.enabled = enabled;
    }
}
