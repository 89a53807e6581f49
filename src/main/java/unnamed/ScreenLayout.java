package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The frame of a tool screen drawn edge to edge: the content handles the system bars itself, and
 * the bottom ads container keeps clear of the navigation bar.
 */
public final class ScreenLayout {
    private ScreenLayout() {
    }

    public static void setup(View parent, View content, View adsContainer) {
        ViewCompat.setOnApplyWindowInsetsListener(adsContainer, (view, insets) -> {
            int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(parent);
    }
}
