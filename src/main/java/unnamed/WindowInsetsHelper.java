/*
 * Static helpers for window insets.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public abstract class WindowInsetsHelper {
    public static void applySystemInsets(View view, Rect rect, Rect rect2) {
        // Wraps rect as system-window insets and lets the view work out what it consumes, writing
        // that into rect2. The insets left for its children are then written back into rect. The
        // builder and Insets.of need API 29.
        WindowInsets windowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build(), rect2);
        Insets insets = windowInsets.getSystemWindowInsets();
        rect.set(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
