/*
 * Reads the real size of dramerex.pe2.b's default display into a new Point and stores it in
 * dramerex.pe2.c; if b is null, c is left unchanged.
 */
package unnamed;

import android.graphics.Point;

public final class DisplaySizeProbe implements Runnable {
    @Override
    public final void run() {
        Point point;
        if (dramerex.pe2.b != null) {
            point = new Point(0, 0);
            dramerex.pe2.b.getDefaultDisplay().getRealSize(point);
        } else {
            point = null;
        }
        if (point != null) {
            dramerex.pe2.c = point;
        }
    }
}
