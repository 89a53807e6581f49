/*
 * Abstract media timeline of windows and periods; subclasses supply the counts, lookup by index
 * and period uids, and this class derives navigation and positions from them. Window navigation
 * follows repeat mode 0 (stop at the ends), 1 (stay on the same window) and 2 (wrap around), and
 * returns -1 at an open end. getPeriodPositionUs maps a position in a window to a period uid plus
 * an offset inside that period. equals and hashCode cover every window, every period and the
 * forward window order, filling scratch objects that getWindow and getPeriod overwrite.
 */
package unnamed;

import android.util.Pair;

public abstract class Timeline {
    /**
     * Shared empty timeline instance, created once at class load.
     */
    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    static {
        NumberStrings.toMaxRadixString(0);
        NumberStrings.toMaxRadixString(1);
        NumberStrings.toMaxRadixString(2);
    }

    /**
     * This implementation ignores shuffleModeEnabled: a non-empty timeline starts at window 0, and
     * -1 means there are no windows.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) {
            return -1;
        }
        return 0;
    }

    public abstract int getIndexOfPeriod(Object uid);

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) {
            return -1;
        }
        return getWindowCount() - 1;
    }

    /**
     * The period and window arguments are scratch objects and get overwritten. Example: if window
     * 0 holds periods 0..2, period 1 returns 2; period 2 is the window's last, so the result is
     * the next window's first period, or -1 when there is no next window.
     */
    public final int getNextPeriodIndex(int periodIndex, Period2 period, TimelineWindow window, int repeatMode, boolean shuffleModeEnabled) {
        int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
        if (getWindow(windowIndex, window, 0L).lastPeriodIndex != periodIndex) {
            return periodIndex + 1;
        }
        int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
        if (nextWindowIndex == -1) {
            return -1;
        }
        return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
    }

    /**
     * Example with three windows: from window 2, mode 0 gives -1, mode 1 gives 2, and mode 2 wraps
     * to 0; from window 0 every mode but 1 gives 1. Any other mode calls Failures.fail and returns
     * 0 if that call returns.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode != 0) {
            if (repeatMode == 1) {
                return windowIndex;
            }
            if (repeatMode != 2) {
                Failures.fail();
                return 0;
            }
            if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
                return getFirstWindowIndex(shuffleModeEnabled);
            }
            return windowIndex + 1;
        }
        if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
            return -1;
        }
        return windowIndex + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline)) {
            return false;
        }
        Timeline timeline = (Timeline) obj;
        // Comparing counts first skips the per-item checks for timelines that cannot match.
        if (timeline.getWindowCount() != getWindowCount() || timeline.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        TimelineWindow timelineWindow = new TimelineWindow();
        Period2 period = new Period2();
        TimelineWindow timelineWindow2 = new TimelineWindow();
        Period2 period2 = new Period2();
        for (int i3 = 0; i3 < getWindowCount(); i3++) {
            if (!getWindow(i3, timelineWindow, 0L).equals(timeline.getWindow(i3, timelineWindow2, 0L))) {
                return false;
            }
        }
        for (int i4 = 0; i4 < getPeriodCount(); i4++) {
            // Periods are fetched with ids set, so period identities are part of the comparison.
            if (!getPeriod(i4, period, true).equals(timeline.getPeriod(i4, period2, true))) {
                return false;
            }
        }
        int firstWindowIndex = getFirstWindowIndex(true);
        if (firstWindowIndex != timeline.getFirstWindowIndex(true)) {
            return false;
        }
        int lastWindowIndex = getLastWindowIndex(true);
        if (lastWindowIndex != timeline.getLastWindowIndex(true)) {
            return false;
        }
        int nextWindowIndex;
        // Walks the forward order with repeat mode 0 from the first window to the last, checking
        // that both timelines agree on each successor; for an empty timeline first and last are
        // both -1, so no step runs.
        for (; firstWindowIndex != lastWindowIndex; firstWindowIndex = nextWindowIndex) {
            nextWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
            if (nextWindowIndex != timeline.getNextWindowIndex(firstWindowIndex, 0, true)) {
                return false;
            }
        }
        return true;
    }

    public abstract Period2 getPeriod(int periodIndex, Period2 period, boolean setPeriodIds);

    public Period2 getPeriodByUid(Object periodUid, Period2 period) {
        return getPeriod(getIndexOfPeriod(periodUid), period, true);
    }

    public abstract int getPeriodCount();

    @Override
    public final int hashCode() {
        TimelineWindow timelineWindow = new TimelineWindow();
        Period2 period = new Period2();
        // The seed is 7*31 = 217 plus the window count. An empty timeline hashes to 0 + 217*31 =
        // 6727, because the window walk starts at -1 and adds nothing.
        int windowCount = getWindowCount() + 217;
        for (int i2 = 0; i2 < getWindowCount(); i2++) {
            windowCount = (windowCount * 31) + getWindow(i2, timelineWindow, 0L).hashCode();
        }
        int periodCount = getPeriodCount() + (windowCount * 31);
        for (int i3 = 0; i3 < getPeriodCount(); i3++) {
            periodCount = (periodCount * 31) + getPeriod(i3, period, true).hashCode();
        }
        // Follows repeat mode 0 successors until getNextWindowIndex returns -1 after the last
        // window.
        for (int firstWindowIndex = getFirstWindowIndex(true); firstWindowIndex != -1; firstWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true)) {
            periodCount = (periodCount * 31) + firstWindowIndex;
        }
        return periodCount;
    }

    public final Pair getPeriodPosition(TimelineWindow window, Period2 period, int windowIndex, long windowPositionUs) {
        Pair periodPositionUs = getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L);
        // Unlike getPeriodPositionUs, this throws instead of returning null when no position can
        // be resolved.
        java.util.Objects.requireNonNull(periodPositionUs);
        return periodPositionUs;
    }

    public final Pair getPeriodPositionUs(TimelineWindow window, Period2 period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        IndexChecks.checkIndex(windowIndex, getWindowCount());
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        // -9223372036854775807, one above Long.MIN_VALUE, marks an unset position; the window's
        // default is used instead, and null is returned if that is unset too.
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.defaultPositionUs;
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }
        int iMin = window.firstPeriodIndex;
        getPeriod(iMin, period, false);
        // Advances while the next period starts at or before the position, stopping early on an
        // exact start match. Example: periods starting at 0, 5000000 and 10000000 us with a
        // position of 7000000 stop on the second period, which gives an offset of 2000000.
        while (iMin < window.lastPeriodIndex && period.positionInWindowUs != windowPositionUs) {
            int i2 = iMin + 1;
            if (getPeriod(i2, period, false).positionInWindowUs > windowPositionUs) {
                break;
            }
            iMin = i2;
        }
        // Refetched with ids set, because the scan above fetched periods without them and the uid
        // is needed for the result.
        getPeriod(iMin, period, true);
        long j = windowPositionUs - period.positionInWindowUs;
        long j2 = period.durationUs;
        if (j2 != -9223372036854775807L) {
            // A known duration caps the offset at duration - 1, and the max with 0 removes
            // negatives. Example: duration 3000000 with offset 4000000 gives 2999999.
            j = Math.min(j, j2 - 1);
        }
        long jMax = Math.max(0L, j);
        Object obj = period.id;
        java.util.Objects.requireNonNull(obj);
        return Pair.create(obj, Long.valueOf(jMax));
    }

    /**
     * Mirrors getNextWindowIndex in reverse, but with shuffle fixed to false: moving back from the
     * first window gives -1 in mode 0 and the last window in mode 2.
     */
    public int getPreviousWindowIndex(int windowIndex, int repeatMode) {
        if (repeatMode != 0) {
            if (repeatMode == 1) {
                return windowIndex;
            }
            if (repeatMode != 2) {
                Failures.fail();
                return 0;
            }
            if (windowIndex == getFirstWindowIndex(false)) {
                return getLastWindowIndex(false);
            }
            return windowIndex - 1;
        }
        if (windowIndex == getFirstWindowIndex(false)) {
            return -1;
        }
        return windowIndex - 1;
    }

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    /**
     * Fills window with a default position projection of 0 and discards the returned reference.
     */
    public final void getWindow(int windowIndex, TimelineWindow window) {
        getWindow(windowIndex, window, 0L);
    }

    public abstract int getWindowCount();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
