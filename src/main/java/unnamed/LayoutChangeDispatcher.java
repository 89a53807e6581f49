package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.zenrolio.calculator.resources.decimal.view.TooltipOverlayView;
import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Routes a layout change to one of several handlers chosen by id. The target is cast to the type
 * that handler expects, and any id other than 0 to 2 goes to the default handler.
 */
public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int id;
    public final Object target;

    public LayoutChangeDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                CarouselLayoutManager carousel = (CarouselLayoutManager) target;
                CarouselLayoutManager.d(carousel, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                TaggedFunction action = (TaggedFunction) target;
                int anim = TooltipOverlayView.ANIM_NONE;
                // The action runs with false on every layout change, whatever the geometry.
                action.invoke(false);
                return;
            case 2:
                dramerex.ao2 adKitViewHelper = (dramerex.ao2) target;
                int width = right - left;
                int height = bottom - top;
                boolean widthChanged = width != oldRight - oldLeft;
                boolean heightChanged = (height != oldBottom - oldTop);
                // Reposition only when the view's size or position actually changed.
                if (widthChanged || heightChanged || left != oldLeft || top != oldTop) {
                    v.getClass();
                    dramerex.do2 anchor = adKitViewHelper.i;
                    // The anchor moves only when it exists, q is set, and both the view and the
                    // anchor have nonzero size.
                    if (anchor != null && adKitViewHelper.q.get() && width > 0 && height > 0 && anchor.getWidth() != 0 && anchor.getHeight() != 0) {
                        float anchorWidth = anchor.getWidth();
                        float anchorHeight = anchor.getHeight();
                        Context context = anchor.getContext();
                        context.getClass();
                        float dimension = adKitViewHelper.h.d();
                        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                        metrics.getClass();
                        // The dp value is converted to pixels and rounded up, so 4.2px becomes 5.
                        float offset = (int) (float) Math.ceil(TypedValue.applyDimension(1, dimension, metrics));
                        Pair2 pair = dramerex.ao2.a(v, anchor.d, width, height, anchorWidth, anchorHeight, offset);
                        float x = ((Number) pair.first).floatValue();
                        float y = ((Number) pair.second).floatValue();
                        anchor.setX(x);
                        anchor.setY(y);
                    }
                }
                return;
            default:
                com.fyber.inneractive.sdk.player.ui.u adContainer = (com.fyber.inneractive.sdk.player.ui.u) target;
                adContainer.a(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
