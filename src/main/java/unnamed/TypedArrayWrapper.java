/*
 * Wraps a TypedArray together with its Context. Getters that have a resource ID resolve it through
 * helper classes, and getColorStateList and getDrawable otherwise fall back to the TypedArray's
 * own getter. Callers must call recycle once they have finished reading and must not use the
 * wrapper afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class TypedArrayWrapper {

    public final Context context;

    public final TypedArray attributes;

    /**
     * Created on the first getFont call that has a resource ID, then reused by later calls.
     */
    public TypedValue cachedValue;

    public TypedArrayWrapper(Context context, TypedArray attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    public static TypedArrayWrapper obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public final ColorStateList getColorStateList(int index) {
        TypedArray typedArray = this.attributes;
        // A resource ID of 0 means the attribute holds an inline value, such as a literal color,
        // so the TypedArray getter handles it.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateListA = ColorResources.getColorStateList(this.context, resourceId);
                // A null result from ColorResources also falls through to the TypedArray getter.
                if (colorStateListA != null) {
                    return colorStateListA;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public final Drawable getDrawable(int index) {
        TypedArray typedArray = this.attributes;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // Once a resource ID exists, the helper's result is returned as is, even if null,
                // with no fallback.
                return DrawableResources.getDrawable(this.context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable, this returns null when there is no resource ID instead of asking the
     * TypedArray.
     */
    public final Drawable getCachedDrawable(int index) {
        TypedArray typedArray = this.attributes;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = this.context;
                Drawable drawable;
                // Synchronized on the shared manager, so lookups from different threads run one at
                // a time.
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public final Typeface getFont(int index, int styleFlags, FontCallback fontCallback) {
        // There is no hasValue check here. A missing attribute gives resource ID 0, and the method
        // returns null.
        int resourceId = this.attributes.getResourceId(index, 0);
        if (resourceId != 0) {
            if (this.cachedValue == null) {
                this.cachedValue = new TypedValue();
            }

            Context context = this.context;
            ThreadLocal threadLocal = FontResources.cache;
            // A restricted context returns null instead of loading the font.
            if (!context.isRestricted()) {
                return FontResources.loadFont(context, resourceId, this.cachedValue, styleFlags, fontCallback, true, false);
            }
        }
        return null;
    }

    public final void recycle() {
        // Hands the TypedArray back to the system, so any later getter call on this wrapper is
        // invalid.
        this.attributes.recycle();
    }
}
