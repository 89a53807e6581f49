/*
 * Plain mutable holder for two view containers, two flags, and a row count and a column count.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutState {

    public ViewGroup contentContainer;
    public ViewGroup overlayContainer;

    public boolean hasPendingLayout;
    public boolean isLocked;

    public int rowCount;
    public int columnCount;
}
