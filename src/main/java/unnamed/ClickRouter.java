/*
 * Dispatches a view click to one of several targets, chosen by an integer type fixed at
 * construction. It can forward the click to a scroll view's child listener, hide a holder view,
 * close a drawer layout, run a status row's trig-unit callback, or dismiss a tooltip overlay. The
 * target is stored as Object and cast only in the matching branch, so a type paired with the wrong
 * target class throws ClassCastException on click rather than at construction.
 */
package unnamed;

import android.view.View;

import com.zenrolio.aicalc.feature.calculator.ui.widget.input.DisplayStatusRow;
import com.zenrolio.calculator.resources.decimal.view.AutoSnappingHorizontalScrollView;
import com.zenrolio.calculator.resources.decimal.view.CalculatorAlviTiaDrawerLayout;
import com.zenrolio.calculator.resources.decimal.view.TooltipOverlayView;
import com.zenrolio.foundation.android.userinteraction.drawer.AlviTiaDrawerLayout;
import kotlin.jvm.functions.Function0;

public final class ClickRouter implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Types 0, 2, 3 and 5 each select their own case. Any other value falls into the default
     * branch, which expects a TooltipOverlayView.
     */
    public ClickRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Every branch returns at once, so no case falls through into the next.
        switch (type) {
            case 0:
                {
                    // The child listener is read at click time, so one set after this router was
                    // built is still used; a null listener makes the click a no-op.
                    View.OnClickListener listener = ((AutoSnappingHorizontalScrollView) target).childClickListener;
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    return;
                }
            case 2:
                {
                    View holderView = (View) target;
                    // GONE, so the holder also stops taking space in layout.
                    // View.INVISIBLE would keep its space.
                    holderView.setVisibility(View.GONE);
                    return;
                }
            case 3:
                {
                    // The cast is to the calculator-specific subclass, so a plain drawer layout
                    // passed as target fails here.
                    AlviTiaDrawerLayout layout = (CalculatorAlviTiaDrawerLayout) target;
                    layout.closeDrawers();
                    return;
                }
            case 5:
                {
                    // The callback takes no arguments, so the clicked view is not passed on; a
                    // null callback means nothing happens.
                    Function0 listener = ((DisplayStatusRow) target).trigUnitClickListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                    return;
                }
            default:
                {
                    TooltipOverlayView tooltipOverlay = (TooltipOverlayView) target;
                    int animNone = TooltipOverlayView.ANIM_NONE;
                    tooltipOverlay.dismiss();
                    return;
                }
        }
    }
}
