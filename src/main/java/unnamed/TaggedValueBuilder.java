package unnamed;

import android.view.View;

/**
 * Keeps a tooltip's anchor with the layout listener that follows it, so both can be parted.
 */
public final class TaggedValueBuilder {
    public final View anchor;
    public final View.OnLayoutChangeListener listener;

    public TaggedValueBuilder(View anchor, View.OnLayoutChangeListener listener) {
        this.anchor = anchor;
        this.listener = listener;
    }

    public final void dispose() {
        anchor.removeOnLayoutChangeListener(listener);
    }
}
