package app.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Theme helpers of the ads and paywall screens.
 */
public final class AdsUtils {
    private AdsUtils() {
    }

    /**
     * The data of a theme attribute, e.g. the colour an attribute names.
     */
    public static int resolveThemeAttrData(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
