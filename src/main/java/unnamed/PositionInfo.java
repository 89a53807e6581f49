/*
 * Immutable snapshot of a playback position: window and period identity and index, media item,
 * content and ad positions in milliseconds, and ad group and ad indexes. equals and hashCode both
 * cover all nine fields, so two snapshots are equal only when every field matches.
 */
package unnamed;

import com.google.common.base.Objects;

public final class PositionInfo {
    public final int adGroupIndex;
    public final int adIndex;
    public final long contentPositionMs;
    public final MediaItem mediaItem;
    public final int periodIndex;
    public final Object periodUid;
    public final long positionMs;
    public final Object uid;
    public final int windowIndex;

    static {
        IntCollections.of(0, 1, 2, 3, 4);
        AppInfo.keyOf(5);
        AppInfo.keyOf(6);
    }

    /**
     * Supplies MediaItem.EMPTY as the media item, so snapshots built this way compare equal to
     * ones given EMPTY explicitly.
     */
    @Deprecated
    public PositionInfo(Object uid, int windowIndex, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndex) {
        this(uid, windowIndex, MediaItem.EMPTY, periodUid, periodIndex, positionMs, contentPositionMs, adGroupIndex, adIndex);
    }

    public PositionInfo(Object uid, int windowIndex, MediaItem mediaItem, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndex) {
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Requires exactly this class; a null argument or any other class gives false.
            if (PositionInfo.class == obj.getClass()) {
                PositionInfo positionInfo = (PositionInfo) obj;
                // Cheap primitive comparisons run first; the media item and uids go through
                // Objects.equal, which treats two nulls as equal.
                return this.windowIndex == positionInfo.windowIndex && this.periodIndex == positionInfo.periodIndex && this.positionMs == positionInfo.positionMs && this.contentPositionMs == positionInfo.contentPositionMs && this.adGroupIndex == positionInfo.adGroupIndex && this.adIndex == positionInfo.adIndex && Objects.equal(this.mediaItem, positionInfo.mediaItem) && Objects.equal(this.uid, positionInfo.uid) && Objects.equal(this.periodUid, positionInfo.periodUid);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer valueOf = Integer.valueOf(this.windowIndex);
        Integer valueOf2 = Integer.valueOf(this.periodIndex);
        Long valueOf3 = Long.valueOf(this.positionMs);
        Long valueOf4 = Long.valueOf(this.contentPositionMs);
        Integer valueOf5 = Integer.valueOf(this.adGroupIndex);
        Integer valueOf6 = Integer.valueOf(this.adIndex);
        // The hash covers the same nine fields as equals, in a different order, so equal snapshots
        // always hash alike.
        return Objects.hashCode(this.uid, valueOf, this.mediaItem, this.periodUid, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6);
    }
}
