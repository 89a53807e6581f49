package unnamed;

import android.view.View;

/**
 * A view shown only while the debug menu is enabled; DebugSettings changes its visibility when the
 * menu is switched on or off.
 */
public final class VisibilityObserver {
    public final View view;

    public VisibilityObserver(View view) {
        this.view = view;
    }
}
