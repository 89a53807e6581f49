/*
 * Picks a non-empty subset of a TrackGroup's formats by index and sorts the chosen formats with
 * FormatOrderComparator(0). It keeps two parallel arrays: formats in sorted order, and tracks
 * holding each sorted format's index in the group. Lookups go both ways between a position in that
 * sorted order and a group index. Equality rests on the group and the tracks array, and the hash
 * is computed once and then cached.
 */
package unnamed;

import java.util.Arrays;

public abstract class BaseTrackSelection
  implements TrackSelection
{
  /**
   * Zero means not yet computed, so a hash that really is zero is recomputed on every call.
   */
  public int cachedHashCode;
  public final TrackGroup trackGroup;
  public final androidx.media3.common.b[] formats;
  public final int length;
  public final int[] tracks;
  
  @Override
  public final TrackGroup getTrackGroup()
  {
    return trackGroup;
  }
  
  public BaseTrackSelection(TrackGroup paramTrackGroup, int... paramVarArgs)
  {
    this(paramTrackGroup, paramVarArgs, 0);
  }
  
  public BaseTrackSelection(TrackGroup paramTrackGroup, int[] paramArrayOfInt, int paramInt)
  {
    boolean bool;
    // At least one track index is required; an empty array fails the argument check.
    if (paramArrayOfInt.length > 0) {
      bool = true;
    } else {
      bool = false;
    }
    Assertions.checkArgument(bool);
    // Fails with NullPointerException on a null group before any field is set.
    paramTrackGroup.getClass();
    androidx.media3.common.b[] arrayOfB = paramTrackGroup.formats;
    trackGroup = paramTrackGroup;
    length = paramArrayOfInt.length;
    formats = new androidx.media3.common.b[length];
    for (int i = 0; i < paramArrayOfInt.length; i++) {
      formats[i] = arrayOfB[paramArrayOfInt[i]];
    }
    Arrays.sort(formats, new FormatOrderComparator(0));
    tracks = new int[length];
    // Map each sorted format back to its index in the track group
    for (int i = 0; i < length; i++)
    {
      androidx.media3.common.b localB = formats[i];
      int j = -1;
      // Matching is by reference, so if the same format object sits in several group slots, the
      // first of those slots wins.
      for (int k = 0; k < arrayOfB.length; k++) {
        if (localB == arrayOfB[k])
        {
          j = k;
          break;
        }
      }
      tracks[i] = j;
    }
    long[] arrayOfLong = new long[length];
  }
  
  @Override
  public final androidx.media3.common.b getFormat(int paramInt)
  {
    return formats[paramInt];
  }
  
  @Override
  public final int getLineStart(int paramInt)
  {
    return tracks[paramInt];
  }
  
  @Override
  public final androidx.media3.common.b getDefaultFormat()
  {
    return formats[0];
  }
  
  @Override
  public void setTextSize(float paramFloat) {}
  
  @Override
  public void clear() {}
  
  /**
   * Inverse of getLineStart: a linear scan that returns the sorted position whose group index
   * equals paramInt, or -1 if there is none. For example, with tracks {2, 0}, getLineEnd(0)
   * returns 1 and getLineEnd(5) returns -1.
   */
  @Override
  public final int getLineEnd(int paramInt)
  {
    for (int i = 0; i < length; i++) {
      if (tracks[i] == paramInt) {
        return i;
      }
    }
    return -1;
  }
  
  @Override
  public final int getLineCount()
  {
    return tracks[0];
  }
  
  @Override
  public final int length()
  {
    return tracks.length;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    boolean bool = true;
    if (this == paramObject) {
      return true;
    }
    if ((paramObject == null) || (getClass() != paramObject.getClass())) {
      return false;
    }
    BaseTrackSelection localSelection = (BaseTrackSelection)paramObject;
    if ((!trackGroup.equals(localSelection.trackGroup)) || (!Arrays.equals(tracks, localSelection.tracks))) {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public final int hashCode()
  {
    int i = cachedHashCode;
    if (i == 0)
    {
      i = System.identityHashCode(trackGroup) * 31 + Arrays.hashCode(tracks);
      cachedHashCode = i;
    }
    return i;
  }
  
  @Override
  public void invalidate() {}
}
