/*
 * Mutable description of one media period: ids, owning window index, duration, offset within the
 * window, placeholder flag and ad playback state. set overwrites all seven fields at once, and the
 * query methods look up ad groups in the AdPlaybackInfo relative to a position in microseconds.
 * equals and hashCode cover every field.
 */
package unnamed;

public final class Period2 {
    public AdPlaybackInfo adPlaybackState;
    public boolean isPlaceholder;
    public Object uid;
    public Object id;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;

    static {
        IndexList.of(0, 1, 2, 3, 4);
    }

    public Period2() {
        // Starting from AdPlaybackInfo.EMPTY keeps adPlaybackState non-null before the first set.
        this.adPlaybackState = AdPlaybackInfo.EMPTY;
    }

    public final long getAdDurationUs(int i, int i2) {
        AdPlaybackInfo.Group group = this.adPlaybackState.getGroup(i);
        // A group count of -1 returns the sentinel -9223372036854775807; otherwise durationsUs is
        // indexed by i2 with no range check of its own.
        return group.count != -1 ? group.durationsUs[i2] : -9223372036854775807L;
    }

    /**
     * Returns -1 when j is Long.MIN_VALUE or at or past a known duration. Otherwise returns the
     * first group whose time is Long.MIN_VALUE or later than j and whose count is -1 or above
     * nextIndexToPlay(-1), and -1 if no group qualifies.
     */
    public final int getAdGroupIndexForPositionUs(long j) {
        AdPlaybackInfo state = this.adPlaybackState;
        long j2 = this.durationUs;
        int i = state.groupCount;
        if (j == Long.MIN_VALUE || (j2 != -9223372036854775807L && j >= j2)) {
            return -1;
        }
        int i2;
        for (i2 = 0; i2 < i; i2++) {
            // Example: groups at 0 and 5000 with j = 1000 skip group 0, since 0 is not after 1000,
            // and return group 1 if its next ad index is below its count.
            if (state.getGroup(i2).timeUs == Long.MIN_VALUE || state.getGroup(i2).timeUs > j) {
                AdPlaybackInfo.Group group = state.getGroup(i2);
                int count = group.count;
                // A group with unknown count or ads left to play stops the search.
                if (count == -1 || group.nextIndexToPlay(-1) < count) {
                    break;
                }
            }
        }
        if (i2 < i) {
            return i2;
        }
        return -1;
    }

    public final int getAdGroupIndexAfterPositionUs(long j) {
        AdPlaybackInfo state = this.adPlaybackState;
        long j2 = this.durationUs;
        int i = state.groupCount - 1;
        state.isPlaceholderGroup(i);
        // Walks back from the last group to the nearest one at or before j. A Long.MIN_VALUE group
        // time counts as reached only when the duration is known and j is at or past it. If j is
        // Long.MIN_VALUE the loop stops at once, leaving i at the last group.
        for (; i >= 0 && j != Long.MIN_VALUE; i--) {
            long j3 = state.getGroup(i).timeUs;
            if (j3 == Long.MIN_VALUE ? j2 != -9223372036854775807L && j >= j2 : j >= j3) {
                break;
            }
        }
        if (i >= 0) {
            AdPlaybackInfo.Group group = state.getGroup(i);
            int count = group.count;
            // With a known count the group is returned only if some ad state is 0 or 1, otherwise
            // -1; an unknown count returns the group as is.
            if (count != -1) {
                for (int k = 0; k < count; k++) {
                    int adState = group.states[k];
                    if (adState == 0 || adState == 1) {
                        return i;
                    }
                }
                return -1;
            }
            return i;
        }
        return -1;
    }

    public final long getAdGroupTimeUs(int i) {
        return this.adPlaybackState.getGroup(i).timeUs;
    }

    public final int getFirstAdIndexToPlay(int i) {
        return this.adPlaybackState.getGroup(i).nextIndexToPlay(-1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Period2.class.equals(obj.getClass())) {
            return false;
        }
        Period2 period = (Period2) obj;
        return AppInfo.areEqual(this.uid, period.uid) && AppInfo.areEqual(this.id, period.id) && this.windowIndex == period.windowIndex && this.durationUs == period.durationUs && this.positionInWindowUs == period.positionInWindowUs && this.isPlaceholder == period.isPlaceholder && AppInfo.areEqual(this.adPlaybackState, period.adPlaybackState);
    }

    public final boolean isPostrollPlaceholder(int i) {
        AdPlaybackInfo state = this.adPlaybackState;
        if (i == state.groupCount - 1) {
            state.isPlaceholderGroup(i);
        }
        return false;
    }

    public final boolean hasPlayedAdGroup(int i) {
        this.adPlaybackState.getGroup(i).getClass();
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.uid;
        int hashCode = (217 + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.id;
        int hashCode2 = (((hashCode + (obj2 != null ? obj2.hashCode() : 0)) * 31) + this.windowIndex) * 31;
        long j = this.durationUs;
        // Long fields are folded as j ^ (j >>> 32), as Long.hashCode does, and the placeholder
        // flag adds 1 or 0.
        int i = (hashCode2 + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.positionInWindowUs;
        return this.adPlaybackState.hashCode() + ((((i + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (this.isPlaceholder ? 1 : 0)) * 31);
    }

    /**
     * Overwrites all seven fields, so one instance can be refilled for a different period.
     */
    public final void set(Object obj, Object obj2, int i, long j, long j2, AdPlaybackInfo state, boolean z) {
        this.uid = obj;
        this.id = obj2;
        this.windowIndex = i;
        this.durationUs = j;
        this.positionInWindowUs = j2;
        this.adPlaybackState = state;
        this.isPlaceholder = z;
    }
}
