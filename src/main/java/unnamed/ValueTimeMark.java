/*
 * Wraps a raw MonotonicClock reading as a comparable value; equality and hash use only the
 * reading, and elapsedSince measures from a reading to now.
 */
package unnamed;

public final class ValueTimeMark implements Comparable {
   public final long reading;

   public ValueTimeMark(long reading) {
      this.reading = reading;
   }

   public static final long elapsedSince(long reading) {
      // Takes a fresh reading and returns IconUtils.saturatingDiff(now, reading).
      long now = MonotonicClock.read();
      TimeScale unit = TimeScale.NANOSECONDS;
      return IconUtils.saturatingDiff(now, reading);
   }

   @Override
   public final int compareTo(Object other) {
      // Ordering is delegated to ProductUtils.compare; a non-ValueTimeMark argument throws
      // ClassCastException.
      return ProductUtils.compare(this, (ValueTimeMark)other);
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only when readings match exactly, so readings 500 and 500 are equal; null or another
      // type gives false.
      boolean isMark = other instanceof ValueTimeMark;
      boolean result = false;
      if (isMark) {
         long otherReading = ((ValueTimeMark)other).reading;
         if (this.reading == otherReading) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.reading);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ValueTimeMark(reading=");
      builder.append(this.reading);
      builder.append(")");
      return builder.toString();
   }
}
