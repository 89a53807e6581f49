/*
 * Interpolates rows of samples piecewise linearly between ascending times. Because extrapolate is
 * set true, it extends past either end along the slope of the end segment. getValue and getSlope
 * use only column 0, while getValues, getFloatValues and getSlopes cover every column; getSlopes
 * writes into the shared tangents array, which the extrapolating branches then read. times and
 * values are kept by reference.
 */
package unnamed;

public class MonotoneSpline extends CurveInterpolator {
   /**
    * Times must be ascending. Equal neighbours form a zero-width segment, and getSlopes then
    * divides by a width of zero.
    */
   public final double[] times;
   public final double[][] values;
   /**
    * A scratch buffer holding one slope per column. It starts as zeros and is overwritten by each
    * getSlopes call.
    */
   public final double[] tangents;
   public final boolean extrapolate;

   public MonotoneSpline(final double[] times, final double[][] y) {
      this.extrapolate = true;
      double prevx = 0.0;
      double prevy = 0.0;
      int n = times.length;
      // The column count comes from the first row, so every row must have at least this many
      // entries.
      int dim = y[0].length;
      this.tangents = new double[dim];
      this.times = times;
      this.values = y;
      if (dim > 2) {
         double dx;
         // Steps through the first column; the distances are computed but not kept.
         for(int ix = 0; ix < times.length; ++ix) {
            dx = y[ix][0];
            if (ix > 0) {
               Math.hypot(dx - prevx, dx - prevy);
            }

            prevx = dx;
            prevy = dx;
         }
      }

   }

   @Override
   public final double getValue(final double t) {
      final int n = this.times.length;
      if (this.extrapolate) {
         if (t <= this.times[0]) {
            // Example with times {0,1,2} and column 0 {0,10,30}: getValue(-1) takes slope 10 from
            // the first segment and returns -10. getValue(3) takes slope 20 from the last segment
            // and returns 50.
            return this.values[0][0] + this.getSlope(this.times[0]) * (t - this.times[0]);
         } else {
            if (t >= this.times[n - 1]) {
               return this.values[n - 1][0] + this.getSlope(this.times[n - 1]) * (t - this.times[n - 1]);
            }
         }
      } else {
         if (t <= this.times[0]) {
            return this.values[0][0];
         } else if (t >= this.times[n - 1]) {
            return this.values[n - 1][0];
         }
      }

      // Finds the first segment whose end lies beyond t. With the same data, getValue(0.5) gives h
      // 1, t1 0.5 and the result 5.
      for(int i = 0; i < n - 1; ++i) {
         if (t == this.times[i]) {
            return this.values[i][0];
         }

         if (t < this.times[i + 1]) {
            double h = this.times[i + 1] - this.times[i];
            double t1 = (t - this.times[i]) / h;
            double v1 = (1.0 - t1) * this.values[i][0] + t1 * this.values[i + 1][0];
            return v1;
         }
      }

      return (double)0.0F;
   }

   @Override
   public final void getValues(double t, final double[] v) {
      int n = this.times.length;
      int dim = this.values[0].length;
      if (this.extrapolate) {
         if (t <= this.times[0]) {
            // Fills tangents with the first segment's slopes, which the loop then applies to each
            // column.
            this.getSlopes(this.times[0], this.tangents);

            for(int j = 0; j < dim; ++j) {
               v[j] = this.values[0][j] + (t - this.times[0]) * this.tangents[j];
            }

            return;
         }

         if (t >= this.times[n - 1]) {
            this.getSlopes(this.times[n - 1], this.tangents);

            for(int j = 0; j < dim; ++j) {
               v[j] = this.values[n - 1][j] + (t - this.times[n - 1]) * this.tangents[j];
            }

            return;
         }
      } else {
         if (t <= this.times[0]) {
            for(int j = 0; j < dim; ++j) {
               v[j] = this.values[0][j];
            }

            return;
         }

         if (t >= this.times[n - 1]) {
            for(int j = 0; j < dim; ++j) {
               v[j] = this.values[n - 1][j];
            }

            return;
         }
      }

      for(int i = 0; i < n - 1; ++i) {
         // An exact hit on a knot copies that row. The interpolation in the same iteration then
         // writes the same row again, since t1 is 0.
         if (t == this.times[i]) {
            for(int j = 0; j < dim; ++j) {
               v[j] = this.values[i][j];
            }
         }

         if (t < this.times[i + 1]) {
            double h = this.times[i + 1] - this.times[i];
            double t1 = (t - this.times[i]) / h;

            for(int j = 0; j < dim; ++j) {
               double v1 = (1.0 - t1) * this.values[i][j] + t1 * this.values[i + 1][j];
               v[j] = v1;
            }
            break;
         }
      }

   }

   @Override
   public final void getFloatValues(double t, final float[] v) {
      // Works the same way as getValues but narrows each result to float after computing it in
      // double.
      int n = this.times.length;
      int dim = this.values[0].length;
      if (this.extrapolate) {
         if (t <= this.times[0]) {
            this.getSlopes(this.times[0], this.tangents);

            for(int j = 0; j < dim; ++j) {
               v[j] = (float)(this.values[0][j] + (t - this.times[0]) * this.tangents[j]);
            }

            return;
         }

         if (t >= this.times[n - 1]) {
            this.getSlopes(this.times[n - 1], this.tangents);

            for(int j = 0; j < dim; ++j) {
               v[j] = (float)(this.values[n - 1][j] + (t - this.times[n - 1]) * this.tangents[j]);
            }

            return;
         }
      } else {
         if (t <= this.times[0]) {
            for(int j = 0; j < dim; ++j) {
               v[j] = (float)this.values[0][j];
            }

            return;
         }

         if (t >= this.times[n - 1]) {
            for(int j = 0; j < dim; ++j) {
               v[j] = (float)this.values[n - 1][j];
            }

            return;
         }
      }

      for(int i = 0; i < n - 1; ++i) {
         if (t == this.times[i]) {
            for(int j = 0; j < dim; ++j) {
               v[j] = (float)this.values[i][j];
            }
         }

         if (t < this.times[i + 1]) {
            double h = this.times[i + 1] - this.times[i];
            double t1 = (t - this.times[i]) / h;

            for(int j = 0; j < dim; ++j) {
               double v1 = (1.0 - t1) * this.values[i][j] + t1 * this.values[i + 1][j];
               v[j] = (float)v1;
            }
            break;
         }
      }

   }

   @Override
   public final void getSlopes(final double t, final double[] ds) {
      final int n = this.times.length;
      final int dim = this.values[0].length;
      double t1 = t;
      // t is clamped to the time range, so any t outside the range uses the slope of an end
      // segment.
      if (t <= this.times[0]) {
         t1 = this.times[0];
      } else if (t >= this.times[n - 1]) {
         t1 = this.times[n - 1];
      }

      for(int i = 0; i < n - 1; ++i) {
         // The comparison is <=, so at an inner knot the segment ending there is used. In times
         // {0,1,2}, t = 1 gives the first segment's slope.
         if (t1 <= this.times[i + 1]) {
            double h = this.times[i + 1] - this.times[i];

            for(int j = 0; j < dim; ++j) {
               ds[j] = (this.values[i + 1][j] - this.values[i][j]) / h;
            }
            break;
         }
      }

   }

   @Override
   public final double[] getTimePoints() {
      // Returns the internal array itself, so changes made by the caller alter this spline.
      return this.times;
   }

   public final double getSlope(double t) {
      int n = this.times.length;
      if (t < this.times[0]) {
         t = this.times[0];
      } else if (t >= this.times[n - 1]) {
         t = this.times[n - 1];
      }

      // With a single time point the loop never runs and 0 is returned. Extrapolation in getValue
      // is then flat.
      for(int i = 0; i < n - 1; ++i) {
         if (t <= this.times[i + 1]) {
            double h = this.times[i + 1] - this.times[i];
            return (this.values[i + 1][0] - this.values[i][0]) / h;
         }
      }

      return (double)0.0F;
   }
}
