/*
 * Adds no behavior of its own: each constructor hands a factory and either raw WindowInsets or
 * another wrapper to the base class.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends WindowInsetsWrapperBase {

    public WindowInsetsWrapper(InsetsCompatFactory factory, WindowInsets insets) {
        super(factory, insets);
    }

    public WindowInsetsWrapper(InsetsCompatFactory factory, WindowInsetsWrapper other) {
        super(factory, other);
    }
}
