package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Resolves theme attributes to the resources the current theme gives them.
 */
public final class ResourceResolver {
    private ResourceResolver() {
    }

    /**
     * The drawable that the context's theme sets for the illustration attribute.
     */
    public static int getIllustrationRes(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }
}
