package unnamed;

import java.util.WeakHashMap;

/**
 * Per-view records kept for views without holding the views alive.
 */
public final class ViewTags {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap tags = viewMap;

    private ViewTags() {
    }
}
