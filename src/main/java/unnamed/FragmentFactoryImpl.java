/*
 * Creates each fragment by class name with Fragment.instantiate, passing the manager's x.b as
 * context and no arguments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentFactoryImpl extends androidx.fragment.app.s {
    public final FragmentManager fragmentManager;

    public FragmentFactoryImpl(FragmentManager fragmentManager) {
        super();
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Fragment a(String className, ClassLoader classLoader) {
        return Fragment.instantiate(this.fragmentManager.x.b, className, null);
    }
}
