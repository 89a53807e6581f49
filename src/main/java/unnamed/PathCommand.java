/*
 * Holds one path command, a type character plus numeric parameters, and converts an elliptical arc
 * between two points into cubic Bezier curves appended to an android.graphics.Path. The arc
 * routine maps both endpoints onto a unit circle and finds the centre. It then splits the sweep
 * into segments of at most π/4 radians and emits one cubicTo per segment.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathCommand {
    public char type;
    public final float[] params;

    public PathCommand(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /**
     * Copies the parameter array, so later edits to either command's params do not affect the
     * other.
     */
    public PathCommand(PathCommand pathCommand) {
        this.type = pathCommand.type;
        float[] source = pathCommand.params;
        this.params = java.util.Arrays.copyOf(source, source.length);
    }

    // Approximates an elliptical arc from (x0, y0) to (x1, y1) with cubic Bezier segments.
    public static void addArcAsCubics(Path path, float x0, float y0, float x1, float y1, float a, float b, float theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        double thetaRadians = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaRadians);
        double sinTheta = Math.sin(thetaRadians);
        double e1x = x0;
        double e1y = y0;
        double radiusX = a;
        // Rotates each endpoint by minus theta and divides by the radii, which places both on a
        // circle of radius 1 when the radii fit.
        double x0p = (e1y * sinTheta + e1x * cosTheta) / radiusX;
        double radiusY = b;
        double y0p = (e1y * cosTheta + -x0 * sinTheta) / radiusY;
        double endY = y1;
        double x1p = (endY * sinTheta + x1 * cosTheta) / radiusX;
        double y1p = (endY * cosTheta + -x1 * sinTheta) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2.0d;
        double ym = (y0p + y1p) / 2.0d;
        double dsq = dy * dy + dx * dx;
        // Identical endpoints leave no chord to build a circle from, so nothing is added to the
        // path.
        if (dsq == 0.0d) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // disc is 1/d² − 1/4 for chord length d, and it turns negative when d exceeds 2, the unit
        // circle's diameter. The radii are then scaled by d/1.99999 and the arc is recomputed. For
        // example, dsq = 9 (d = 3) scales both radii by about 1.500008, which brings the chord
        // just under 2.
        double disc = 1.0d / dsq - 0.25d;
        if (disc < 0.0d) {
            Log.w("PathParser", "Points are too far apart " + dsq);
            float adjust = (float) (Math.sqrt(dsq) / 1.99999d);
            addArcAsCubics(path, x0, y0, x1, y1, a * adjust, adjust * b, theta, isMoreThanHalf, isPositiveArc);
            return;
        }
        double s = Math.sqrt(disc);
        double sdx = s * dx;
        double sdy = s * dy;
        double cx;
        double cy;
        // The centre lies on the chord's perpendicular bisector, at distance s·d from the
        // midpoint. Whether the two flags agree decides which side it is on, choosing between the
        // two circles through both points.
        if (isMoreThanHalf == isPositiveArc) {
            cx = xm - sdy;
            cy = ym + sdx;
        } else {
            cx = xm + sdy;
            cy = ym - sdx;
        }
        double eta1 = Math.atan2(y0p - cy, x0p - cx);
        double sweep = Math.atan2(y1p - cy, x1p - cx) - eta1;
        // Adds or subtracts 2π so the sweep's sign matches the requested direction. For example, a
        // sweep of −π/2 with isPositiveArc true becomes 3π/2.
        if (isPositiveArc != (sweep >= 0.0d)) {
            if (sweep > 0.0d) {
                sweep -= 6.283185307179586d;
            } else {
                sweep += 6.283185307179586d;
            }
        }
        // Scales the centre back by the radii and rotates it by theta into the path's coordinates.
        double scaledCx = cx * radiusX;
        double scaledCy = cy * radiusY;
        double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
        double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
        // Example: a sweep of 3π/2 gives ceil(6) = 6 segments of π/4 each.
        int segments = (int) Math.ceil(Math.abs(sweep * 4.0d / 3.141592653589793d));
        double cosArcTheta = Math.cos(thetaRadians);
        double sinArcTheta = Math.sin(thetaRadians);
        double cosEta1 = Math.cos(eta1);
        double sinEta1 = Math.sin(eta1);
        double negRadiusX = -radiusX;
        double negRadiusXCos = negRadiusX * cosArcTheta;
        double radiusYSin = radiusY * sinArcTheta;
        // ep1 is the derivative of the ellipse at eta1 and serves as the tangent direction for the
        // first control point.
        double ep1x = negRadiusXCos * sinEta1 - radiusYSin * cosEta1;
        double negRadiusXSin = negRadiusX * sinArcTheta;
        double radiusYCos = radiusY * cosArcTheta;
        double anglePerSegment = sweep / segments;
        double ep1y = cosEta1 * radiusYCos + sinEta1 * negRadiusXSin;
        int segment = 0;
        while (segment < segments) {
            double eta2 = eta1 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            double e2x = radiusX * cosArcTheta * cosEta2 + centerX - radiusYSin * sinEta2;
            double e2y = radiusYCos * sinEta2 + (radiusX * sinArcTheta * cosEta2 + centerY);
            double ep2x = negRadiusXCos * sinEta2 - radiusYSin * cosEta2;
            double ep2y = cosEta2 * radiusYCos + sinEta2 * negRadiusXSin;
            double delta = eta2 - eta1;
            double tanHalfDelta = Math.tan(delta / 2.0d);
            double sinDelta = Math.sin(delta);
            // alpha is the control-point distance factor for a cubic approximating an arc of angle
            // delta: sin(delta)·(√(4 + 3·tan²(delta/2)) − 1)/3.
            double alpha = (Math.sqrt(tanHalfDelta * 3.0d * tanHalfDelta + 4.0d) - 1.0d) * sinDelta / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo((float) (ep1x * alpha + e1x), (float) (ep1y * alpha + e1y), (float) (e2x - alpha * ep2x), (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
            segment++;
            // The segment's end point, angle and tangent become the start of the next segment.
            e1y = e2y;
            eta1 = eta2;
            ep1y = ep2y;
            e1x = e2x;
            ep1x = ep2x;
        }
    }
}
