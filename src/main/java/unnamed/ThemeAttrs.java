package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads resource attributes of the context's theme.
 */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    /**
     * The resource the theme sets for attr, or 0 when the theme does not set it.
     */
    public static int resolveAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }

    /**
     * The color the theme sets for attr, or 0 (transparent) when the theme does not set it.
     */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }
}
