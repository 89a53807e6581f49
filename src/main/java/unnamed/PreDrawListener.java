package unnamed;

import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

/**
 * Before each draw, compares the height of the host's resizable layout with the one drawn last;
 * a change goes to onHeightChange as the content's HeightTransition and that frame is skipped, so
 * the content is drawn at its old height first.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ContentHost host;
    public final Function1 onHeightChange;
    private int lastHeight = -1;

    public PreDrawListener(ContentHost host, Function1 onHeightChange) {
        this.host = host;
        this.onHeightChange = onHeightChange;
    }

    @Override
    public final boolean onPreDraw() {
        int height = host.view.getHeight();
        int previous = lastHeight;
        lastHeight = height;
        // The first layout and a layout not yet measured give nothing to animate from.
        if (previous <= 0 || height <= 0 || previous == height) {
            return true;
        }
        // The content follows the resizable layout by the same amount.
        int from = host.contentView.getHeight();
        onHeightChange.invoke(new HeightTransition(from, from + height - previous));
        return false;
    }
}
