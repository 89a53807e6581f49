package unnamed;

import java.util.ArrayList;

/**
 * The initializers of a view-model factory being built: each names a view-model class and how to
 * create it.
 */
public final class ViewModelFactoryBuilder {
    public final ArrayList initializers = new ArrayList();
}
