package unnamed;

import android.view.View;

import com.zenrolio.calculator.resources.decimal.view.TooltipOverlayView;

/**
 * Routes a layout change to the handler chosen by id. The target is cast to the type that handler
 * expects.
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
            case 1:
                TaggedFunction action = (TaggedFunction) target;
                int anim = TooltipOverlayView.ANIM_NONE;
                // The action runs with false on every layout change, whatever the geometry.
                action.invoke(false);
                return;
        }
    }
}
