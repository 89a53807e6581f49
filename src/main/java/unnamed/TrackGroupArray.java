package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * An immutable, ordered list of track groups with value equality and a lazily cached hash. EMPTY
 * is a shared instance with no groups.
 */
public final class TrackGroupArray {
   public static final TrackGroupArray EMPTY = new TrackGroupArray(new TrackGroup[0]);
   public final int length;
   public final ImmutableList<TrackGroup> trackGroups;
   public int hashCodeCache;

   static {
      AppInfo.intToString(0);
   }

   public TrackGroupArray(TrackGroup... trackGroups) {
      // Guava's copyOf copies the array, so later changes to the caller's array don't show here.
      // It throws NullPointerException if any group is null.
      this.trackGroups = ImmutableList.copyOf(trackGroups);
      this.length = trackGroups.length;

      // Duplicate groups are only logged, not rejected
      for(int i = 0; i < this.trackGroups.size(); ++i) {
         for(int j = i + 1; j < this.trackGroups.size(); ++j) {
            // Every equal pair logs once, so three identical groups produce three log entries. The
            // check costs n squared comparisons.
            if (((TrackGroup)this.trackGroups.get(i)).equals(this.trackGroups.get(j))) {
               ProductUtils.logError("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
            }
         }
      }

   }

   /**
    * Throws IndexOutOfBoundsException for an index outside 0 to length minus 1.
    */
   public final TrackGroup get(int index) {
      return (TrackGroup)this.trackGroups.get(index);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && TrackGroupArray.class == obj.getClass()) {
         TrackGroupArray other = (TrackGroupArray)obj;
         return this.length == other.length && this.trackGroups.equals(other.trackGroups);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // 0 means "not computed". A list whose hash is 0 is recomputed on each call with the same
      // result.
      if (this.hashCodeCache == 0) {
         int v0 = this.trackGroups.hashCode();
         this.hashCodeCache = v0;
      }

      return this.hashCodeCache;
   }
}
