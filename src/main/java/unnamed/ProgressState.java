/*
 * Exposes whether a progress feature is enabled and its dialog state.
 */
package unnamed;

public interface ProgressState {
    boolean isEnabled();

    DialogState getDialogState();
}
