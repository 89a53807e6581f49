/*
 * One Comparator whose kind picks among seventeen orderings over unrelated element types, such as
 * weighted entries, files, crash-report custom attributes, track-selection candidates, timed
 * events and ranked values. Kind 7 builds kinds 9 and 10 for itself as helpers. Elements must have
 * the type that the chosen kind casts to, or compare throws ClassCastException.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Right minus left, so larger i values sort first.
                androidx.media3.common.b leftFormat = (androidx.media3.common.b) obj;
                androidx.media3.common.b rightFormat = (androidx.media3.common.b) obj2;
                return rightFormat.i - leftFormat.i;
            case 1:
                // Arguments are swapped in Integer.compare, so higher weight sorts first.
                WeightedEntries.Entry leftEntry = (WeightedEntries.Entry) obj;
                return Integer.compare(((WeightedEntries.Entry) obj2).weight, leftEntry.weight);
            case 2:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            case 3:
                // Ascending order value.
                OrderedItem leftItem = (OrderedItem) obj;
                return Integer.compare(leftItem.order, ((OrderedItem) obj2).order);
            case 4:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                Ordering ordering = TrackSelectionRules.VALUE_ORDERING;
                // -1 sorts before every other value and ties only with itself; the rest sort
                // ascending. Example: 5, -1, 2 sorts to -1, 2, 5.
                if (num.intValue() == -1) {
                    return num2.intValue() != -1 ? -1 : 0;
                } else if (num2.intValue() != -1) {
                    return num.intValue() - num2.intValue();
                } else {
                    return 1;
                }
            case 5:
                // Orders lists by their first element's score; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                List list = (List) obj;
                List list2 = (List) obj2;
                TrackSelectionRules.FirstTrack leftFirst = (TrackSelectionRules.FirstTrack) list.get(0);
                TrackSelectionRules.FirstTrack rightFirst = (TrackSelectionRules.FirstTrack) list2.get(0);
                return Integer.compare(leftFirst.score, rightFirst.score);
            case 6:
                // Compares each list's largest element in natural order; Collections.max throws
                // NoSuchElementException on an empty list.
                return ((TrackSelectionRules.GroupedTrack) Collections.max((List) obj)).compareGroup((TrackSelectionRules.GroupedTrack) Collections.max((List) obj2));
            case 7:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // The chain's result is its first nonzero step: best candidate by kind 9, then
                // list size, then best candidate by kind 10. Example: with equal kind-9 bests and
                // sizes 3 and 2, the result is positive.
                ComparisonChain start = ComparisonChain.start();
                TrackSelectionRules.CandidateTrack leftBest = (TrackSelectionRules.CandidateTrack) Collections.max(list3, new SortComparator(9));
                TrackSelectionRules.CandidateTrack rightBest = (TrackSelectionRules.CandidateTrack) Collections.max(list4, new SortComparator(9));
                SortComparator sortComparator = new SortComparator(9);
                return start.compare(leftBest, rightBest, sortComparator).compare(list3.size(), list4.size()).compare((TrackSelectionRules.CandidateTrack) Collections.max(list3, new SortComparator(10)), (TrackSelectionRules.CandidateTrack) Collections.max(list4, new SortComparator(10)), new SortComparator(10)).result();
            case 8:
                // Compares lists by their first elements alone.
                return ((TrackSelectionRules.LeadTrack) ((List) obj).get(0)).compareLead((TrackSelectionRules.LeadTrack) ((List) obj2).get(0));
            case 9:
                TrackSelectionRules.CandidateTrack leftCandidate = (TrackSelectionRules.CandidateTrack) obj;
                TrackSelectionRules.CandidateTrack rightCandidate = (TrackSelectionRules.CandidateTrack) obj2;
                // compareFalseFirst puts false before true, so Collections.max favours candidates
                // that are supported, within limits and so on. preferredTypeIndex uses reversed
                // natural order, so a lower index ranks higher.
                ComparisonChain compareFalseFirst = ComparisonChain.start().compareFalseFirst(leftCandidate.supported, rightCandidate.supported).compare(leftCandidate.roleScore, rightCandidate.roleScore).compareFalseFirst(leftCandidate.mainProfile, rightCandidate.mainProfile).compareFalseFirst(leftCandidate.withinMinLimits, rightCandidate.withinMinLimits).compareFalseFirst(leftCandidate.withinMaxLimits, rightCandidate.withinMaxLimits).compareFalseFirst(leftCandidate.matchesViewport, rightCandidate.matchesViewport).compare(Integer.valueOf(leftCandidate.preferredTypeIndex), Integer.valueOf(rightCandidate.preferredTypeIndex), Ordering.natural().reverse()).compareFalseFirst(leftCandidate.primaryDecoder, rightCandidate.primaryDecoder).compareFalseFirst(leftCandidate.hardwareAccelerated, rightCandidate.hardwareAccelerated);
                // The chain can still be zero here only if the right candidate also has both
                // flags, so codecScore decides only between two primary, hardware-accelerated
                // decoders.
                if (leftCandidate.primaryDecoder && leftCandidate.hardwareAccelerated) {
                    compareFalseFirst = compareFalseFirst.compare(leftCandidate.codecScore, rightCandidate.codecScore);
                }
                return compareFalseFirst.result();
            case 10:
                TrackSelectionRules.CandidateTrack leftTrack = (TrackSelectionRules.CandidateTrack) obj;
                TrackSelectionRules.CandidateTrack rightTrack = (TrackSelectionRules.CandidateTrack) obj2;
                // The ordering depends on the left track alone: pixel count and then bitrate under
                // VALUE_ORDERING when it is supported and within max limits, and under the reverse
                // otherwise.
                boolean withinLimits = leftTrack.withinMaxLimits && leftTrack.supported;
                int leftBitrate = leftTrack.bitrate;
                int leftPixelCount = leftTrack.pixelCount;
                Ordering ordering2 = withinLimits ? TrackSelectionRules.VALUE_ORDERING : TrackSelectionRules.VALUE_ORDERING.reverse();
                ComparisonChain start2 = ComparisonChain.start();
                return start2.compare(Integer.valueOf(leftPixelCount), Integer.valueOf(rightTrack.pixelCount), ordering2).compare(Integer.valueOf(leftBitrate), Integer.valueOf(rightTrack.bitrate), ordering2).result();
            case 11:
                TimedEvent leftEvent = (TimedEvent) obj;
                TimedEvent rightEvent = (TimedEvent) obj2;
                long leftTime = leftEvent.timestamp;
                long rightTime = rightEvent.timestamp;
                // Earlier timestamp first; equal timestamps fall back to compareTieBreak.
                return leftTime - rightTime == 0 ? leftEvent.compareTieBreak(rightEvent) : leftTime < rightTime ? -1 : 1;
            case 12:
                CrashlyticsReport.CustomAttribute customAttribute = (CrashlyticsReport.CustomAttribute) obj;
                CrashlyticsReport.CustomAttribute customAttribute2 = (CrashlyticsReport.CustomAttribute) obj2;
                return SessionReportingCoordinator.c(customAttribute, customAttribute2);
            case 13:
                RankedValue leftRanked = (RankedValue) obj;
                RankedValue rightRanked = (RankedValue) obj2;
                // Ascending rank.
                return leftRanked.rank - rightRanked.rank;
            case 14:
                RankedValue leftValue = (RankedValue) obj;
                RankedValue rightValue = (RankedValue) obj2;
                // Float.compare puts NaN after every other value and -0.0 before 0.0.
                return Float.compare(leftValue.value, rightValue.value);
            case 15:
                WrappedItem leftWrapped = (WrappedItem) obj;
                WrappedItem rightWrapped = (WrappedItem) obj2;
                // Ascending by the wrapped item's index.
                return Integer.compare(leftWrapped.item.index, rightWrapped.item.index);
            default:
                // Any kind outside 0 to 15 orders TimedItems by ascending time.
                TimedItem leftTimed = (TimedItem) obj;
                TimedItem rightTimed = (TimedItem) obj2;
                return Long.compare(leftTimed.time, rightTimed.time);
        }
    }
}
