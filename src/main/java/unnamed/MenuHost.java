package unnamed;

import androidx.core.view.MenuProvider;

/**
 * Lets callers add and remove MenuProvider instances on a host.
 */
public interface MenuHost {
    void addMenuProvider(MenuProvider provider);

    void removeMenuProvider(MenuProvider provider);
}
