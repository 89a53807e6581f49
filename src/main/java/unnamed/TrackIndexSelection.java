package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

/**
 * A track selection consisting of a {@link TrackGroup} and one or more tracks belonging to the
 * {@link TrackGroup}.
 */
public final class TrackIndexSelection {

    public final TrackGroup trackGroup;

    /** The indices of the selected tracks in {@link #trackGroup}. */
    public final ImmutableList trackIndices;

    static {
        MediaUtil.fieldKey(0);
        MediaUtil.fieldKey(1);
    }

    /**
     * @param trackGroup The {@link TrackGroup}.
     * @param trackIndex The index of the track within the {@link TrackGroup}.
     */
    public TrackIndexSelection(TrackGroup trackGroup, int trackIndex) {
        this(trackGroup, ImmutableList.of(trackIndex));
    }

    /**
     * @param trackGroup The {@link TrackGroup}.
     * @param trackIndices The indices of the selected tracks within the {@link TrackGroup}.
     */
    public TrackIndexSelection(TrackGroup trackGroup, List<Integer> trackIndices) {
        // Every index must lie in [0, trackGroup.length), and an empty list is accepted unchecked.
        // For a group of length 3, [0, 2] passes and [3] fails.
        if (!trackIndices.isEmpty()
                && (Collections.min(trackIndices) < 0 ||
                Collections.max(trackIndices) >= trackGroup.length)) {
            RatingDebugPreferenceListener.failIndexOutOfBounds();
            throw null;
        }
        this.trackGroup = trackGroup;
        // The indices are copied into an immutable list, so later changes to the caller's list do
        // not affect this selection.
        this.trackIndices = ImmutableList.copyOf(trackIndices);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TrackIndexSelection that = (TrackIndexSelection) other;
        // Lists compare element by element, so the order and any duplicates in trackIndices affect
        // equality.
        return trackGroup.equals(that.trackGroup) && trackIndices.equals(that.trackIndices);
    }

    @Override
    public final int hashCode() {
        int hash = trackGroup.hashCode();
        // Combines both fields that equals compares, so equal selections always hash alike.
        hash = trackIndices.hashCode() * 31 + hash;
        return hash;
    }
}
