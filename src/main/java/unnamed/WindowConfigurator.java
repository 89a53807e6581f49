/*
 * Base window hook whose applyToWindow leaves the given Window unchanged.
 */
package unnamed;

import android.view.Window;

public class WindowConfigurator {
    public void applyToWindow(Window window) {
    }
}
