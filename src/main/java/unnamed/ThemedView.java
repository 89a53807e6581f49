package unnamed;

import android.view.View;

/**
 * Declares a dark-theme toggle and access to the component's Android View.
 */
public interface ThemedView {
    void setDarkTheme(boolean dark);
    View getView();
}
