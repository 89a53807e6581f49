/*
 * Presents an ordered set of child media timelines as one timeline. Subclasses supply the child
 * lookups: the child of a window or period, each child's first window and period offsets, and each
 * child's timeline and uid. Each method here turns a global index into a child plus a local index,
 * asks the child, then shifts the answer back by the child's offset. Period uids are built as
 * Pair(childUid, childPeriodUid) and unpacked the same way. Navigation skips children whose
 * timelines are empty and walks children in natural order or in the DefaultShuffleOrdering's
 * order.
 */
package unnamed;

import android.util.Pair;

public abstract class ConcatenatedTimeline extends MediaTimeline {
    public static final int ZERO_INDEX = 0;
    /**
     * When true, getFirstWindowIndex, getLastWindowIndex and getNextWindowIndex ignore the
     * caller's shuffle flag and use natural order. In that case both next and previous window
     * navigation also turn mode 1 into mode 2.
     */
    public final boolean shuffled;
    public final ShuffleOrdering shuffleOrder;
    public final int periodCount;

    public ConcatenatedTimeline(boolean z, ShuffleOrdering shuffleOrder) {
        this.shuffled = z;
        this.shuffleOrder = shuffleOrder;
        // The child count is the length of the shuffle array; the ordering must be a
        // DefaultShuffleOrdering, or the cast fails.
        this.periodCount = ((DefaultShuffleOrdering) shuffleOrder).shuffled.length;
    }

    // Follows the shuffle order when requested, otherwise the natural order
    public final int getNextChildIndex(int i, boolean z) {
        if (z) {
            DefaultShuffleOrdering defaultShuffleOrder = (DefaultShuffleOrdering) this.shuffleOrder;
            // indexInShuffled maps a child to its shuffled position, and shuffled maps a position
            // back to a child. With shuffled = [2,0,1] (indexInShuffled = [1,2,0]), child 2 is
            // followed by child 0 and child 0 by child 1. Child 1, at the last position, gives -1.
            int shuffledIndex = defaultShuffleOrder.indexInShuffled[i] + 1;
            int[] shuffledIndices = defaultShuffleOrder.shuffled;
            if (shuffledIndex < shuffledIndices.length) {
                return shuffledIndices[shuffledIndex];
            }
            return -1;
        }
        if (i < this.periodCount - 1) {
            return i + 1;
        }
        return -1;
    }

    public final int getPreviousChildIndex(int i, boolean z) {
        if (z) {
            DefaultShuffleOrdering defaultShuffleOrder = (DefaultShuffleOrdering) this.shuffleOrder;
            // Mirrors getNextChildIndex. With shuffled = [2,0,1], child 0 is preceded by child 2,
            // and child 2, at position 0, gives -1.
            int shuffledIndex = defaultShuffleOrder.indexInShuffled[i] - 1;
            if (shuffledIndex >= 0) {
                return defaultShuffleOrder.shuffled[shuffledIndex];
            }
            return -1;
        }
        if (i > 0) {
            return i - 1;
        }
        return -1;
    }

    @Override
    public final int getFirstWindowIndex(boolean z) {
        int firstIndex;
        // No children means no windows; this check also guarantees the shuffled array below is
        // non-empty.
        if (this.periodCount == 0) {
            return -1;
        }
        if (this.shuffled) {
            z = false;
        }
        if (z) {
            int[] shuffledIndices = ((DefaultShuffleOrdering) this.shuffleOrder).shuffled;
            firstIndex = shuffledIndices.length > 0 ? shuffledIndices[0] : -1;
        } else {
            firstIndex = 0;
        }
        // Advances past empty children; if every child is empty, the walk runs off the end and -1
        // is returned.
        while (getTimelineOfChild(firstIndex).isEmpty()) {
            firstIndex = getNextChildIndex(firstIndex, z);
            if (firstIndex == -1) {
                return -1;
            }
        }
        // Global index = child's window offset + child's local first window. For example, child 1
        // starting at global window 3 with local first window 0 gives 3.
        return getFirstWindowIndexOfChild(firstIndex) + getTimelineOfChild(firstIndex).getFirstWindowIndex(z);
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        int indexOfPeriod;
        // Only Pair uids, as built by getUidOfPeriod and getPeriod, can name a period here.
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) obj;
        Object childTimelineUidFromConcatenatedUid = pair.first;
        Object childPeriodUidFromConcatenatedUid = pair.second;
        int indexOfPeriod2 = getIndexOfPeriod2(childTimelineUidFromConcatenatedUid);
        // An unknown child uid and a period uid the child does not know both give -1.
        if (indexOfPeriod2 == -1 || (indexOfPeriod = getTimelineOfChild(indexOfPeriod2).getIndexOfPeriod(childPeriodUidFromConcatenatedUid)) == -1) {
            return -1;
        }
        return getFirstPeriodIndexOfChild(indexOfPeriod2) + indexOfPeriod;
    }

    public abstract int getIndexOfPeriod2(Object obj);

    @Override
    public final int getLastWindowIndex(boolean z) {
        int previousIndex;
        int i = this.periodCount;
        if (i == 0) {
            return -1;
        }
        if (this.shuffled) {
            z = false;
        }
        if (z) {
            int[] shuffledIndices = ((DefaultShuffleOrdering) this.shuffleOrder).shuffled;
            previousIndex = shuffledIndices.length > 0 ? shuffledIndices[shuffledIndices.length - 1] : -1;
        } else {
            previousIndex = i - 1;
        }
        while (getTimelineOfChild(previousIndex).isEmpty()) {
            previousIndex = getPreviousChildIndex(previousIndex, z);
            if (previousIndex == -1) {
                return -1;
            }
        }
        return getFirstWindowIndexOfChild(previousIndex) + getTimelineOfChild(previousIndex).getLastWindowIndex(z);
    }

    @Override
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        if (this.shuffled) {
            if (i2 == 1) {
                i2 = 2;
            }
            z = false;
        }
        int childIndexOfWindow = getChildIndexOfWindow(i);
        int firstWindowIndexOfChild = getFirstWindowIndexOfChild(childIndexOfWindow);
        // Mode 2 is passed to the child as 0, so a child never wraps around itself; wrapping is
        // decided here once all later children are exhausted.
        int nextWindowIndex = getTimelineOfChild(childIndexOfWindow).getNextWindowIndex(i - firstWindowIndexOfChild, i2 != 2 ? i2 : 0, z);
        if (nextWindowIndex != -1) {
            return firstWindowIndexOfChild + nextWindowIndex;
        }
        // The current child has no further window, so the first window of the next non-empty child
        // is used.
        int nextChildIndex = getNextChildIndex(childIndexOfWindow, z);
        while (nextChildIndex != -1 && getTimelineOfChild(nextChildIndex).isEmpty()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, z);
        }
        if (nextChildIndex != -1) {
            return getFirstWindowIndexOfChild(nextChildIndex) + getTimelineOfChild(nextChildIndex).getFirstWindowIndex(z);
        }
        // Mode 2 wraps from the last window to the first window of the whole concatenation; any
        // other mode ends with -1.
        if (i2 == 2) {
            return getFirstWindowIndex(z);
        }
        return -1;
    }

    @Override
    public final Period2 getPeriod(int i, Period2 period, boolean z) {
        int childIndexOfPeriod = getChildIndexOfPeriod(i);
        int firstWindowIndexOfChild = getFirstWindowIndexOfChild(childIndexOfPeriod);
        int firstPeriodIndexOfChild = getFirstPeriodIndexOfChild(childIndexOfPeriod);
        getTimelineOfChild(childIndexOfPeriod).getPeriod(i - firstPeriodIndexOfChild, period, z);
        // Child window indices are local, so they are shifted into the concatenated numbering.
        period.windowIndex += firstWindowIndexOfChild;
        if (z) {
            Object uidOfChild = getUidOfChild(childIndexOfPeriod);
            Object obj = period.id;
            // Throws NullPointerException if the child set no id, before the id is wrapped into
            // Pair(childUid, childPeriodUid).
            obj.getClass();
            period.id = Pair.create(uidOfChild, obj);
        }
        return period;
    }

    @Override
    public final Period2 getPeriodByUid(Object obj, Period2 period) {
        // Expects a Pair uid in the form built by getUidOfPeriod. The child resolves the inner
        // uid, and the outer Pair is stored as the period id.
        Pair pair = (Pair) obj;
        Object childTimelineUidFromConcatenatedUid = pair.first;
        Object childPeriodUidFromConcatenatedUid = pair.second;
        int indexOfPeriod2 = getIndexOfPeriod2(childTimelineUidFromConcatenatedUid);
        int firstWindowIndexOfChild = getFirstWindowIndexOfChild(indexOfPeriod2);
        getTimelineOfChild(indexOfPeriod2).getPeriodByUid(childPeriodUidFromConcatenatedUid, period);
        period.windowIndex += firstWindowIndexOfChild;
        period.id = obj;
        return period;
    }

    @Override
    public final int getPreviousWindowIndex(int i, int i2) {
        // This method has no shuffle parameter, so children are always walked in natural order.
        // Only the change from mode 1 to mode 2 depends on shuffled.
        if (this.shuffled && i2 == 1) {
            i2 = 2;
        }
        int childIndexOfWindow = getChildIndexOfWindow(i);
        int firstWindowIndexOfChild = getFirstWindowIndexOfChild(childIndexOfWindow);
        int previousWindowIndex = getTimelineOfChild(childIndexOfWindow).getPreviousWindowIndex(i - firstWindowIndexOfChild, i2 != 2 ? i2 : 0);
        if (previousWindowIndex != -1) {
            return firstWindowIndexOfChild + previousWindowIndex;
        }
        int previousChildIndex = getPreviousChildIndex(childIndexOfWindow, false);
        while (previousChildIndex != -1 && getTimelineOfChild(previousChildIndex).isEmpty()) {
            previousChildIndex = getPreviousChildIndex(previousChildIndex, false);
        }
        if (previousChildIndex != -1) {
            return getFirstWindowIndexOfChild(previousChildIndex) + getTimelineOfChild(previousChildIndex).getLastWindowIndex(false);
        }
        if (i2 == 2) {
            return getLastWindowIndex(false);
        }
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        int childIndexOfPeriod = getChildIndexOfPeriod(i);
        int firstPeriodIndexOfChild = getFirstPeriodIndexOfChild(childIndexOfPeriod);
        Object childPeriodUid = getTimelineOfChild(childIndexOfPeriod).getUidOfPeriod(i - firstPeriodIndexOfChild);
        return Pair.create(getUidOfChild(childIndexOfPeriod), childPeriodUid);
    }

    @Override
    public final TimelineWindow getWindowWithDefaultPosition(int i, TimelineWindow timelineWindow, long j) {
        int childIndexOfWindow = getChildIndexOfWindow(i);
        int firstWindowIndexOfChild = getFirstWindowIndexOfChild(childIndexOfWindow);
        int firstPeriodIndexOfChild = getFirstPeriodIndexOfChild(childIndexOfWindow);
        getTimelineOfChild(childIndexOfWindow).getWindowWithDefaultPosition(i - firstWindowIndexOfChild, timelineWindow, j);
        Object uidOfChild = getUidOfChild(childIndexOfWindow);
        // A placeholder id is replaced by the child uid alone
        timelineWindow.windowId = TimelineWindow.PLACEHOLDER_ID == timelineWindow.windowId ? uidOfChild : Pair.create(uidOfChild, timelineWindow.windowId);
        // Both ends of the window's period range move by the child's first period index, which
        // keeps them consistent with getPeriod.
        timelineWindow.firstPeriodIndex += firstPeriodIndexOfChild;
        timelineWindow.lastPeriodIndex += firstPeriodIndexOfChild;
        return timelineWindow;
    }

    /**
     * The six lookups below must agree with each other. For any global window i,
     * getFirstWindowIndexOfChild(getChildIndexOfWindow(i)) must be at most i, and likewise for
     * periods, or the local indices computed above go negative.
     */
    public abstract int getChildIndexOfPeriod(int i);

    public abstract int getChildIndexOfWindow(int i);

    public abstract int getFirstPeriodIndexOfChild(int i);

    public abstract int getFirstWindowIndexOfChild(int i);

    public abstract MediaTimeline getTimelineOfChild(int i);

    public abstract Object getUidOfChild(int i);
}
