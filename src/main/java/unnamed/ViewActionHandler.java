/*
 * Abstract base with three hooks: one on open, one given a View, one on close.
 */
package unnamed;

import android.view.View;

public abstract class ViewActionHandler {
    public abstract void onOpen();

    public abstract void onView(View view);

    public abstract void onClose();
}
