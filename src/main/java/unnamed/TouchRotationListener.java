/*
 * Turns touch drags on a panorama view into pitch and yaw rotation matrices on its renderer.
 * onTouch feeds events to a GestureDetector, which calls onDown to record the start point and
 * onScroll for each move. onScroll rotates the density-scaled delta by yawAngle, adds it to
 * dragOffset and rebuilds the renderer's matrices under the renderer's lock. apply updates
 * yawAngle, and a single tap is passed on as a click on the renderer's enclosing view.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchRotationListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, FloatArrayCallback {
    public final TouchTarget renderer;
    public final float density;
    /**
     * Declared volatile, so a value written by apply is seen by onScroll whichever thread each of
     * them runs on.
     */
    public volatile float yawAngle;
    public final GestureDetector gestureDetector;
    public final PointF lastTouch;
    public final PointF dragOffset;

    public TouchRotationListener(final Context context, final TouchTarget renderer, final float pixelDensity) {
        this.lastTouch = new PointF();
        this.dragOffset = new PointF();
        this.renderer = renderer;
        this.density = pixelDensity;
        this.gestureDetector = new GestureDetector(context, this);
        // Starts at pi, where cos is -1 and sin is 0. A drag of 10 px to the right at density 2
        // therefore adds 5 to dragOffset.x.
        this.yawAngle = (float) Math.PI;
    }

    public boolean onDown(final MotionEvent e) {
        final float x = e.getX();
        final float y = e.getY();
        this.lastTouch.set(x, y);
        // Returning true makes onTouch report the down event as handled, so the view keeps sending
        // the later events of the gesture.
        return true;
    }

    public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        final PointF touch = this.lastTouch;
        // Measures from the last handled point rather than using distanceX and distanceY, and
        // divides both axes by density.
        final float dx = (e2.getX() - touch.x) / this.density;
        final float dy = (e2.getY() - touch.y) / this.density;
        this.lastTouch.set(e2.getX(), e2.getY());
        final double yaw = this.yawAngle;
        final float cosA = (float) Math.cos(yaw);
        final float sinA = (float) Math.sin(yaw);
        final float dxWorld = dx * cosA - dy * sinA;
        final float dyWorld = dx * sinA + dy * cosA;
        this.dragOffset.x -= dxWorld;
        // The horizontal offset grows without bound, while pitch is clamped to the range -45 to
        // 45.
        this.dragOffset.y = Math.max(-45.0F, Math.min(45.0F, this.dragOffset.y + dyWorld));
        // renderer must be a PanoramaView.Renderer; otherwise this cast throws a
        // ClassCastException.
        final PanoramaView.Renderer target = (PanoramaView.Renderer) this.renderer;
        // Rebuild the pitch and yaw matrices from the accumulated drag under the renderer's lock.
        synchronized (target) {
            final float pitch = target.touchPitch = this.dragOffset.y;
            // Pitch turns about the axis (cos roll, sin roll, 0). Yaw turns about the y axis by
            // the negated horizontal offset.
            Matrix.setRotateM(target.pitchMatrix, 0, -pitch, (float) Math.cos(target.roll), (float) Math.sin(target.roll), 0.0F);
            Matrix.setRotateM(target.yawMatrix, 0, -this.dragOffset.x, 0.0F, 1.0F, 0.0F);
        }
        return true;
    }

    public boolean onTouch(final View v, final MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    public boolean onSingleTapUp(final MotionEvent e) {
        return ((PanoramaView.Renderer) this.renderer).this$0.performClick();
    }

    @Override
    public void apply(final float a, final float[] b) {
        // Stores the negated angle, which onScroll uses to rotate later drags.
        this.yawAngle = -a;
    }
}
