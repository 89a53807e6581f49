/*
 * Computes, for a place and a moment, the times the sun crosses a fixed altitude before and after
 * its transit, and stores them with a status in mutable fields. Each compute call overwrites the
 * status and both times, so one instance holds only the latest result.
 */
package unnamed;

public final class SolarCalculator {
   public static SolarCalculator cached;
   /**
    * compute only ever writes statuses 0 and 1, so status -3 sets the values of this shared
    * instance apart from any computed result.
    */
   public static final SolarCalculator EMPTY = new SolarCalculator(-3, -9223372036854775807L, -1L);
   public int status;
   public long sunriseMillis;
   public long sunsetMillis;

   public SolarCalculator(int status, long sunriseMillis, long sunsetMillis) {
      this.status = status;
      this.sunriseMillis = sunriseMillis;
      this.sunsetMillis = sunsetMillis;
   }

   public void compute(double latitude, double longitude, long time) {
      // days since 2000-01-01T12:00Z
      float daysSince2000 = (time - 946728000000L) / 8.64E07F;
      float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
      double anomaly = meanAnomaly;
      double firstCenter = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
      double secondCenter = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + firstCenter;
      double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + secondCenter + 1.796593063 + 3.141592653589793;
      double longitudeOffset = -longitude / 360.0;
      double approximateTransit = Math.round(daysSince2000 - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
      double anomalyTransit = Math.sin(anomaly) * 0.0053 + approximateTransit;
      double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + anomalyTransit;
      double sinLongitude = Math.sin(solarLongitude);
      double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
      double latitudeRadians = 0.01745329238474369 * latitude;
      // sun 6 degrees below the horizon
      double sinAltitude = Math.sin(-0.10471975803375244);
      double sinLatitude = Math.sin(latitudeRadians);
      double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
      double cosLatitude = Math.cos(latitudeRadians);
      double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
      // A cosine outside the range -1 to 1 has no hour angle, so neither time exists and both are
      // set to -1, with status 1 here and 0 in the opposite branch.
      if (cosHourAngle >= 1.0) {
         this.status = 1;
         this.sunriseMillis = -1L;
         this.sunsetMillis = -1L;
      } else if (cosHourAngle <= -1.0) {
         this.status = 0;
         this.sunriseMillis = -1L;
         this.sunsetMillis = -1L;
      } else {
         // The hour angle becomes a fraction of a day: acos(0) is π/2, giving 0.25, so the two
         // times fall 6 hours either side of the transit.
         double hourAngle = (float)(Math.acos(cosHourAngle) / 6.283185307179586);
         this.sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
         this.sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
         // Status is 0 only when time lies strictly between the two computed times, and 1
         // otherwise.
         if (this.sunriseMillis < time && this.sunsetMillis > time) {
            this.status = 0;
         } else {
            this.status = 1;
         }
      }

   }

   public SolarCalculator() {
   }
}
