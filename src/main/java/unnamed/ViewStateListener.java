/*
 * A callback contract for a view's progress, its shown and hidden events, and its state changes.
 */
package unnamed;

import android.view.View;

public interface ViewStateListener {
    void onProgress(float progress);

    void onViewHidden(View view);

    void onViewShown(View view);

    void onStateChanged(int state);
}
