/*
 * TouchDelegate that starts forwarding a gesture to targetView only when ACTION_DOWN lands inside
 * hitRect. Later events of a tracked gesture are forwarded while they stay inside hitRect grown by
 * the touch slop. Each such event has its location moved onto the border of targetView and made
 * relative to it. An event that strays beyond the grown bounds is placed at a point outside the
 * view instead. touchInside carries the tracking state from ACTION_DOWN to the following events of
 * the same gesture.
 */
package unnamed;

import kotlin.Pair;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public final View targetView;
    public final Rect hitRect;
    public final int slop;
    public final Rect expandedRect;
    public final Rect scratchRect;
    public boolean touchInside;

    public ExpandedTouchDelegate(Rect hitRect, View targetView) {
        super(hitRect, targetView);
        this.hitRect = hitRect;
        this.targetView = targetView;
        // Slop comes from the view's context, so it follows the display density.
        this.slop = ViewConfiguration.get(targetView.getContext()).getScaledTouchSlop();
        this.expandedRect = new Rect(hitRect);
        this.scratchRect = new Rect();
        // A negative inset grows the rect on every side. With slop 8, (10,10,50,50) becomes
        // (2,2,58,58).
        this.expandedRect.inset(-this.slop, -this.slop);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int actionMasked = motionEvent.getActionMasked();
        // false once a tracked touch has left the slop-expanded bounds
        boolean withinSlop = true;
        boolean handled;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                // Only the down event decides tracking. Later events inherit it through
                // touchInside.
                handled = this.hitRect.contains(x, y);
                this.touchInside = handled;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                handled = this.touchInside;
                if (handled && !this.expandedRect.contains(x, y)) {
                    withinSlop = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel is still forwarded when tracked, and it ends tracking for the next
                // gesture.
                handled = this.touchInside;
                this.touchInside = false;
                break;
            default:
                handled = false;
                break;
        }
        if (!handled) {
            return false;
        }
        // Tracked events inside the grown bounds are moved onto the view's border. This holds even
        // when they lie inside hitRect.
        if (withinSlop) {
            Rect rect = this.scratchRect;
            rect.setEmpty();
            ViewParent parent = this.targetView.getParent();
            ((ViewGroup) parent).offsetDescendantRectToMyCoords(this.targetView, rect);
            rect.bottom = this.targetView.getHeight() + rect.top;
            rect.right = this.targetView.getWidth() + rect.left;
            // slope of the line from the touch point to the rect's top-left corner
            float slope = (float) (rect.top - y) / (rect.left - x);
            float halfWidthRise = rect.width() * slope / 2.0F;
            float halfHeightRun = rect.height() / 2 / slope;
            float halfHeight = rect.height() / 2.0F;
            float halfWidth = rect.width() / 2.0F;
            Point topLeft = new Point(rect.left, rect.top);
            Point topRight = new Point(rect.right, rect.top);
            Point bottomRight = new Point(rect.right, rect.bottom);
            Point bottomLeft = new Point(rect.left, rect.bottom);
            Point emptyStart = new Point();
            Point emptyEnd = new Point();
            Pair edge = new Pair(emptyStart, emptyEnd);
            // Picks the left or right edge when that side's half-height range holds the rise, and
            // otherwise the top or bottom edge. For a rect at (0,0) sized 100x50 and a touch at
            // (150,20), the slope is 0.133 and the rise is 6.67, which is within ±25. Since 150 >
            // left, the right edge (100,0)-(100,50) is chosen.
            if (-halfHeight <= halfWidthRise && halfWidthRise <= halfHeight) {
                if (rect.left < x) {
                    edge = new Pair(topRight, bottomRight);
                } else if (rect.left > x) {
                    edge = new Pair(topLeft, bottomLeft);
                }
            } else if (-halfWidth <= halfHeightRun && halfHeightRun <= halfWidth) {
                if (rect.top < y) {
                    edge = new Pair(bottomLeft, bottomRight);
                } else if (rect.top > y) {
                    edge = new Pair(topLeft, topRight);
                }
            }
            // line through the touch point and the rect's centre as a*x + b*y + c = 0
            int touchA = y - rect.centerY();
            int touchB = rect.centerX() - x;
            int touchC = rect.centerY() * x - rect.centerX() * y;
            Point edgeStart = (Point) edge.getFirst();
            Point edgeEnd = (Point) edge.getSecond();
            // Edge line in the same a*x + b*y + c = 0 form, built from its two corner points.
            int edgeA = edgeStart.y - edgeEnd.y;
            int edgeB = edgeEnd.x - edgeStart.x;
            int edgeC = edgeStart.x * edgeEnd.y - edgeEnd.x * edgeStart.y;
            int intersectionY;
            try {
                // Intersection by Cramer's rule with integer division. In the example, touch line
                // (-5,-100,2750) and edge line (-50,0,5000) give y = -112500 / -5000 = 22. A zero
                // denominator throws ArithmeticException, and the centre is used instead.
                intersectionY = (edgeA * touchC - touchA * edgeC) / (touchA * edgeB - edgeA * touchB);
            } catch (Throwable e) {
                intersectionY = rect.centerY();
            }
            // Only the top is clamped. Other sides rely on the edge choice above.
            if (intersectionY < rect.top) {
                intersectionY = rect.top;
            }
            // In the example, x = -500000 / -5000 = 100, so the point lands on the right edge at
            // (100,22).
            int numeratorX = edgeC * touchB - touchC * edgeB;
            int denominator = touchA * edgeB - edgeA * touchB;
            int intersectionX;
            try {
                intersectionX = numeratorX / denominator;
            } catch (Throwable e) {
                intersectionX = rect.centerX();
            }
            // Subtracting the view's origin gives local coordinates. The example event goes to the
            // view at (100,22).
            PointF pointF = new PointF((float) intersectionX - rect.left, (float) intersectionY - rect.top);
            motionEvent.setLocation(pointF.x, pointF.y);
        } else {
            // Twice the slop in the negative direction puts the point clear of the view, so the
            // view sees the pointer as having left it.
            float outside = -this.slop * 2.0F;
            motionEvent.setLocation(outside, outside);
        }
        return this.targetView.dispatchTouchEvent(motionEvent);
    }
}
