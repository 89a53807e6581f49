/*
 * Builds a 2D path over time from knot times and (x, y) points, where each span between
 * neighbouring knots is either a quarter-ellipse arc or a straight line, and evaluates that path.
 * The constructor turns each span into an ArcSegment; for arcs it also builds a 101-entry table
 * that maps evenly spaced fractions of arc length to fractions of the quarter turn. Each
 * evaluation method finds the first span whose end reaches t with a linear scan, then reads
 * position or slope from that segment. Before the first knot or after the last, the value position
 * methods extrapolate along the end segment's tangent.
 */
package unnamed;

import java.util.Arrays;

public class ArcCurveInterpolator extends CurveInterpolator {

  /**
   * Set to true by the constructor, so times outside the knot range are extrapolated rather than
   * clamped.
   */
  public final boolean linearEnds;
  /**
   * The caller's array itself, not a copy; segment i runs from knots[i] to knots[i+1], and the
   * scans below assume increasing times.
   */
  public final double[] knots;
  /**
   * One segment per gap between knots, so knots.length - 1 entries.
   */
  public final ArcSegment[] segments;

  /**
   * ktype needs at least knots.length - 1 entries, and yval[i] holds at least the x and y of knot
   * i.
   */
  public ArcCurveInterpolator(int[] ktype, double[] knots, double[][] yval) {
    linearEnds = true;
    this.knots = knots;
    segments = new ArcSegment[knots.length - 1];
    // kind: 1 and 2 are the two arc orientations, 3 is a straight line
    int lastArc = 1;
    int kind = 1;
    for (int i = 0; i < segments.length; i++) {
      // Type 0 makes a line without touching lastArc, 1 and 2 choose an orientation, and 3 flips
      // the previous one; any other value keeps the previous segment's kind. Example: the types 1,
      // 3, 0, 3 give orientation 1, orientation 2, a line, then orientation 1.
      switch (ktype[i]) {
        case 0: {
          kind = 3;
          break;
        }
        case 1: {
          lastArc = 1;
          kind = lastArc;
          break;
        }
        case 2: {
          lastArc = 2;
          kind = lastArc;
          break;
        }
        case 3: {
          lastArc = lastArc == 1 ? 2 : 1;
          kind = lastArc;
          break;
        }
      }
      double t1 = knots[i];
      double t2 = knots[i + 1];
      double x1 = yval[i][0];
      double y1 = yval[i][1];
      double x2 = yval[i + 1][0];
      double y2 = yval[i + 1][1];
      ArcSegment segment = new ArcSegment();
      segment.straight = false;
      // Orientation 1 is stored as vertical; orientation 2 and straight spans store false.
      boolean vertical = kind == 1;
      segment.vertical = vertical;
      segment.start = t1;
      segment.end = t2;
      double duration = t2 - t1;
      // The reciprocal is cached on the segment and is also used below to turn a length into a
      // speed.
      double inverseDuration = segment.inverseDuration = 1.0 / duration;
      if (kind == 3) {
        segment.straight = true;
      }
      double dx = x2 - x1;
      double dy = y2 - y1;
      // A span whose dx or dy is under 0.001 in magnitude falls through to the straight case, even
      // when its type asked for an arc.
      if (kind != 3 && !(Math.abs(dx) < 0.001) && !(Math.abs(dy) < 0.001)) {
        double[] lookup = segment.lookup = new double[101];
        // The signed radii and the corner stored as fx, fy depend on orientation: vertical uses
        // corner (x2, y1) with radii (-dx, dy), otherwise corner (x1, y2) with radii (dx, -dy).
        segment.radiusX = (vertical ? -1 : 1) * dx;
        segment.radiusY = dy * (vertical ? 1 : -1);
        segment.fx = vertical ? x2 : x1;
        segment.fy = vertical ? y1 : y2;
        double height = y1 - y2;
        // Cumulative arc length of a quarter ellipse, sampled per degree
        double[] arcLengths = ArcSegment.ARC_LENGTHS;
        double total = 0.0;
        double lastX = 0.0;
        double lastY = 0.0;
        for (int k = 0; k < 91; k++) {
          // k * 90.0 / 90.0 is just k degrees, so the samples run from 0 to 90 degrees in 1-degree
          // steps.
          double angle = Math.toRadians(k * 90.0 / 90.0);
          double px = Math.sin(angle) * dx;
          double py = Math.cos(angle) * height;
          if (k > 0) {
            // Chords between consecutive samples approximate the arc, so arcLengths[k] is the
            // running length from 0 to k degrees.
            total += Math.hypot(px - lastX, py - lastY);
            arcLengths[k] = total;
          }
          lastY = py;
          lastX = px;
        }
        // The raw total is kept for speed; after the division the table reaches 1 at 90 degrees.
        segment.arcLength = total;
        for (int k = 0; k < 91; k++) {
          arcLengths[k] /= total;
        }
        // Map evenly spaced arc-length fractions back to angle fractions
        for (int k = 0; k < 101; k++) {
          double pos = k / 100.0;
          // binarySearch returns the index on an exact hit, otherwise -(insertion point) - 1.
          // Example: pos 0.5 between arcLengths[44] = 0.49 and arcLengths[45] = 0.51 returns -46,
          // so below = 44 and lookup = (0.01 / 0.02 + 44) / 90 ≈ 0.494.
          int index = Arrays.binarySearch(arcLengths, pos);
          if (index >= 0) {
            lookup[k] = index / 90.0;
          } else if (index == -1) {
            lookup[k] = 0.0;
          } else {
            int below = -index - 2;
            double low = arcLengths[below];
            lookup[k] = ((pos - low) / (arcLengths[-index - 1] - low) + below) / 90.0;
          }
        }
        // Speed is arc length per unit of time over the whole span.
        segment.speed = segment.arcLength * segment.inverseDuration;
      } else {
        // On a straight span position is linear, fx and fy become the constant velocity, and
        // arcLength is the chord. Example: (0,0) to (3,4) over 2 time units gives length 5, speed
        // 2.5, fx 1.5 and fy 2.
        segment.straight = true;
        segment.startX = x1;
        segment.endX = x2;
        segment.startY = y1;
        segment.endY = y2;
        segment.speed = (segment.arcLength = Math.hypot(dy, dx)) * inverseDuration;
        segment.fx = dx / duration;
        segment.fy = dy / duration;
      }
      segments[i] = segment;
    }
  }

  /**
   * Returns only x at t. Before the first knot it adds diff times the start slope to the value at
   * that knot, and it does the same past the last knot. Example: a straight first segment starting
   * at t = 1 with x = 5 and fx = 2 there gives x = 3 at t = 0.
   */
  @Override
  public final double interpolate(double t) {
    if (linearEnds) {
      if (t < segments[0].start) {
        double tstart = segments[0].start;
        double diff = t - tstart;
        if (segments[0].straight) {
          return segments[0].evalX(tstart) + diff * segments[0].fx;
        }
        segments[0].locate(tstart);
        return segments[0].xValue() + segments[0].xSlope() * diff;
      }
      if (t > segments[segments.length-1].end) {
        double tend = segments[segments.length-1].end;
        double diff = t - tend;
        if (segments[segments.length-1].straight) {
          return segments[segments.length-1].evalX(tend) + diff * segments[segments.length-1].fx;
        }
        segments[segments.length-1].locate(tend);
        return segments[segments.length-1].xValue() + segments[segments.length-1].xSlope() * diff;
      }
    }
    else {
      if (t < segments[0].start) {
        t = segments[0].start;
      }
      else if (t > segments[segments.length-1].end) {
        t = segments[segments.length-1].end;
      }
    }
    // The first segment whose end is at or after t wins, so a t that sits exactly on a shared knot
    // goes to the earlier segment; for arcs, locate(t) is called before xValue is read.
    for (int i = 0; i < segments.length; i++) {
      if (t <= segments[i].end) {
        if (segments[i].straight) {
          return segments[i].evalX(t);
        }
        segments[i].locate(t);
        return segments[i].xValue();
      }
    }
    // Reached only when no end compares >= t, as for NaN, since every comparison with NaN is
    // false.
    return Double.NaN;
  }

  /**
   * Writes x to xy[0] and y to xy[1] at t, so xy needs at least two slots; extrapolation and
   * segment choice follow interpolate, applied to both coordinates.
   */
  @Override
  public final void fillValueAndSlope(double t, double[] xy) {
    if (linearEnds) {
      if (t < segments[0].start) {
        double tstart = segments[0].start;
        double diff = t - tstart;
        if (segments[0].straight) {
          xy[0] = segments[0].evalX(tstart) + segments[0].fx * diff;
          xy[1] = segments[0].evalY(tstart) + segments[0].fy * diff;
          return;
        }
        segments[0].locate(tstart);
        xy[0] = segments[0].xValue() + segments[0].xSlope() * diff;
        xy[1] = segments[0].yValue() + segments[0].ySlope() * diff;
        return;
      }
      if (t > segments[segments.length-1].end) {
        double tend = segments[segments.length-1].end;
        double diff = t - tend;
        if (segments[segments.length-1].straight) {
          xy[0] = segments[segments.length-1].evalX(tend) + segments[segments.length-1].fx * diff;
          xy[1] = segments[segments.length-1].evalY(tend) + segments[segments.length-1].fy * diff;
          return;
        }
        segments[segments.length-1].locate(t);
        xy[0] = segments[segments.length-1].xValue() + segments[segments.length-1].xSlope() * diff;
        xy[1] = segments[segments.length-1].yValue() + segments[segments.length-1].ySlope() * diff;
        return;
      }
    }
    else {
      if (t < segments[0].start) {
        t = segments[0].start;
      }
      if (t > segments[segments.length-1].end) {
        t = segments[segments.length-1].end;
      }
    }
    for (int i = 0; i < segments.length; i++) {
      if (t <= segments[i].end) {
        if (segments[i].straight) {
          xy[0] = segments[i].evalX(t);
          xy[1] = segments[i].evalY(t);
          return;
        }
        else {
          segments[i].locate(t);
          xy[0] = segments[i].xValue();
          xy[1] = segments[i].yValue();
          return;
        }
      }
    }
  }

  /**
   * Same steps as fillValueAndSlope, computed in double and narrowed to float only when stored.
   */
  @Override
  public final void fillValueAndSlopeFloat(double t, float[] xy) {
    if (linearEnds) {
      if (t < segments[0].start) {
        double tstart = segments[0].start;
        double diff = t - tstart;
        if (segments[0].straight) {
          xy[0] = (float)(segments[0].evalX(tstart) + segments[0].fx * diff);
          xy[1] = (float)(segments[0].evalY(tstart) + segments[0].fy * diff);
          return;
        }
        segments[0].locate(tstart);
        xy[0] = (float)(segments[0].xValue() + segments[0].xSlope() * diff);
        xy[1] = (float)(segments[0].yValue() + segments[0].ySlope() * diff);
        return;
      }
      if (t > segments[segments.length-1].end) {
        double tend = segments[segments.length-1].end;
        double diff = t - tend;
        if (segments[segments.length-1].straight) {
          xy[0] = (float)(segments[segments.length-1].evalX(tend) + segments[segments.length-1].fx * diff);
          xy[1] = (float)(segments[segments.length-1].evalY(tend) + segments[segments.length-1].fy * diff);
          return;
        }
        segments[segments.length-1].locate(t);
        xy[0] = (float)(segments[segments.length-1].xValue() + segments[segments.length-1].xSlope() * diff);
        xy[1] = (float)(segments[segments.length-1].yValue() + segments[segments.length-1].ySlope() * diff);
        return;
      }
    }
    else {
      if (t < segments[0].start) {
        t = segments[0].start;
      }
      else if (t > segments[segments.length-1].end) {
        t = segments[segments.length-1].end;
      }
    }
    for (int i = 0; i < segments.length; i++) {
      if (t <= segments[i].end) {
        if (segments[i].straight) {
          xy[0] = (float)segments[i].evalX(t);
          xy[1] = (float)segments[i].evalY(t);
          return;
        }
        else {
          segments[i].locate(t);
          xy[0] = (float)segments[i].xValue();
          xy[1] = (float)segments[i].yValue();
          return;
        }
      }
    }
  }

  /**
   * Writes the velocity (dx/dt, dy/dt) at t to s[0] and s[1]. Unlike the position methods, t is
   * always clamped to the knot range, so times past either end report the end segment's slope;
   * straight segments give their constant fx and fy.
   */
  @Override
  public final void fillSlope(double t, double[] s) {
    if (t < segments[0].start) {
      t = segments[0].start;
    }
    else if (t > segments[segments.length-1].end) {
      t = segments[segments.length-1].end;
    }
    for (int i = 0; i < segments.length; i++) {
      if (t <= segments[i].end) {
        if (segments[i].straight) {
          s[0] = segments[i].fx;
          s[1] = segments[i].fy;
          return;
        }
        else {
          segments[i].locate(t);
          s[0] = segments[i].xSlope();
          s[1] = segments[i].ySlope();
          return;
        }
      }
    }
  }

  /**
   * Returns the constructor's array itself, so the caller's later changes show up here.
   */
  @Override
  public final double[] getKnots() {return knots;}

}
