/*
 * A final FragmentManager subclass that only calls the superclass constructor and adds no
 * behavior.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class AppFragmentManager extends FragmentManager {
    public AppFragmentManager() {
        super();
    }
}
