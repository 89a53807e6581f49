/*
 * Callback interface for building a MediaSource from a MediaItem and reading window offsets, with
 * empty default focus and insets hooks.
 */
package unnamed;

public interface ViewStateListener2 {
    MediaSource createController(MediaItem mediaItem);

    int[] getWindowOffsets();

    default void onFocusChanged(boolean z) {
    }

    default void onInsetsChanged(Insets insets) {
    }
}
