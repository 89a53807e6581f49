/*
 * Function1 that places a tooltip against an anchor view. Its three stored objects are cast to the
 * anchor View, the TooltipOverlayView and the TooltipView. The Boolean argument says whether to
 * skip laying out the tooltip again.
 */
package unnamed;

import android.graphics.Point;
import android.util.Size;
import android.view.View;

import com.zenrolio.calculator.resources.decimal.view.TooltipOverlayView;
import com.zenrolio.calculator.resources.decimal.view.TooltipView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedFunction implements Function1 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    public TaggedFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object argument) {
        // The switch has only a default branch, so every kind runs the same code.
        switch (this.kind) {
            default: {
                View anchorView = (View)this.first;
                TooltipOverlayView overlayView = (TooltipOverlayView)this.second;
                TooltipView tooltipView = (TooltipView)this.third;
                boolean skipLayout = (Boolean)argument;
                int animNone = TooltipOverlayView.ANIM_NONE;
                Size size = new Size(anchorView.getWidth(), anchorView.getHeight());
                int width = size.getWidth();
                int height = size.getHeight();
                Point location = ColumnUtil.getLocation(anchorView);
                int x = location.x;
                int y = location.y;
                // Nothing happens unless the location and size are all positive; a view at x 0, or
                // one with zero height, is skipped and no anchor is set.
                if(x > 0 && y > 0 && width > 0 && height > 0) {
                    // The anchor is the bottom centre of the view. For x 100, y 200, width 50 and
                    // height 40 it is (125, 240); odd widths round down, so a width of 51 adds 25.
                    overlayView.anchor = new Point(width / 2 + x, y + height);
                    if(!skipLayout) {
                        Point tooltipPoint = new Point(x + width / 2, y + height);
                        // layoutTooltip takes y before x, here 240 and then 125.
                        overlayView.layoutTooltip(tooltipView, tooltipPoint.y, tooltipPoint.x);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
