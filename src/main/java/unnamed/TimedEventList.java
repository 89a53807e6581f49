/*
 * Keeps timed events in a list sorted by start time and answers queries about which events are
 * active at a given time. add inserts each event after every existing event with the same or an
 * earlier start, so equal starts keep arrival order, and the queries scan from the front and stop
 * at the first event starting after the query time. getCuesAt merges the cues of active events in
 * EVENT_ORDERING order, while getNextChangeAfter and getEndTimeBefore report the nearest
 * boundaries after and before a time.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.ArrayList;

public final class TimedEventList implements TimedEventStore {
    public final ArrayList entries = new ArrayList<>();
    public static final Ordering EVENT_ORDERING;

    static {
        // Orders ascending by the first key, breaking ties by the second key in descending order.
        EVENT_ORDERING = Ordering.natural().onResultOf(new TimedEventKey(6))
                .compound(Ordering.natural().reverse().onResultOf(new TimedEventKey(7)));
    }

    @Override
    public final boolean add(TimedEvent event, long relativeCurrentTimeUs) {
        long startTimeUs = event.startTimeUs;

        // Rejects events whose start or duration equals the sentinel that this class also uses for
        // none found.
        Assertions.checkArgument(startTimeUs != -9_223_372_036_854_775_807L);

        Assertions.checkArgument(event.durationUs != -9_223_372_036_854_775_807L);

        long endTimeUs = event.endTimeUs;

        boolean included;

        // Active means start inclusive and end exclusive: an event from 100 to 200 counts at 100
        // and 199 but not at 200.
        if (startTimeUs <= relativeCurrentTimeUs && relativeCurrentTimeUs < endTimeUs) {
            included = true;
        } else {
            included = false;
        }


        // Scans backward for the last event starting no later than this one and inserts right
        // after it, so an event later than all others costs one comparison.
        for (int i = entries.size() - 1; i >= 0; --i) {
            if (startTimeUs >= ((TimedEvent) entries.get(i)).startTimeUs) {
                entries.add(i + 1, event);
                return included;
            }
        }

        // No event starts at or before this one, so it becomes the new head.
        entries.add(0, event);
        return included;
    }

    @Override
    public final void removeBefore(long timeUs) {


        for (int i = 0; i < entries.size(); ++i) {
            long startTimeUs = ((TimedEvent) entries.get(i)).startTimeUs;
            // An event is dropped only when timeUs is past both its start and its end, so one
            // ending exactly at timeUs stays; i-- keeps the index on the element that shifted into
            // this slot.
            if (timeUs > startTimeUs && timeUs > ((TimedEvent) entries.get(i)).endTimeUs) {
                entries.remove(i--);
            } else if (timeUs < startTimeUs) {
                break;
            }
        }
    }

    @Override
    public final ImmutableList getCuesAt(long timeUs) {
        // An empty list or a time before the first start returns an empty list without scanning.
        if (!entries.isEmpty() && timeUs >= ((TimedEvent) entries.get(0)).startTimeUs) {
            ArrayList cues = new ArrayList();

            for (int i = 0; i < entries.size(); ++i) {
                TimedEvent event = (TimedEvent) entries.get(i);
                if (timeUs >= event.startTimeUs && timeUs < event.endTimeUs) {
                    cues.add(event);
                }

                // Events later in the list start no earlier, so none of them can be active.
                if (timeUs < event.startTimeUs) {
                    break;
                }
            }

            // Active events are sorted first, then each one's cues are appended in that order.
            ImmutableList immutableCuesList = ImmutableList.sortedCopyOf(EVENT_ORDERING, cues);
            ImmutableList.Builder builder = ImmutableList.builder();

            for (int i = 0; i < immutableCuesList.size(); ++i) {
                TimedEvent event = (TimedEvent) immutableCuesList.get(i);
                builder.addAll_2(event.cues);
            }

            return builder.build();
        } else {
            return ImmutableList.of();
        }
    }

    @Override
    public final long getNextChangeAfter(long timeUs) {
        long nextChangeTimeUs = -9_223_372_036_854_775_807L;

        for (int i = 0; i < entries.size(); ++i) {
            long startTimeUs = ((TimedEvent) entries.get(i)).startTimeUs;
            long endTimeUs = ((TimedEvent) entries.get(i)).endTimeUs;
            // An active event contributes its end and the first event starting after timeUs
            // contributes its start, e.g. events 0 to 100, 50 to 300 and 200 to 400 at time 60
            // give min(100, 300, 200) = 100.
            if (timeUs >= startTimeUs) {
                if (timeUs < endTimeUs) {
                    if (nextChangeTimeUs == -9_223_372_036_854_775_807L) {
                        nextChangeTimeUs = endTimeUs;
                    } else {
                        nextChangeTimeUs = Math.min(nextChangeTimeUs, endTimeUs);
                    }
                }
            } else {
                if (nextChangeTimeUs == -9_223_372_036_854_775_807L) {
                    nextChangeTimeUs = startTimeUs;
                } else {
                    nextChangeTimeUs = Math.min(nextChangeTimeUs, startTimeUs);
                }
                // Sorted by start, so no later event can begin sooner.
                break;
            }
        }

        // With nothing active and nothing later, Long.MIN_VALUE is returned rather than the
        // sentinel.
        if (nextChangeTimeUs == -9_223_372_036_854_775_807L) {
            return Long.MIN_VALUE;
        }
        return nextChangeTimeUs;
    }

    @Override
    public final long getEndTimeBefore(long timeUs) {
        // Returns the sentinel for an empty list or a time before the first start.
        if (!entries.isEmpty() && timeUs >= ((TimedEvent) entries.get(0)).startTimeUs) {
            long result = ((TimedEvent) entries.get(0)).startTimeUs;

            // Tracks the latest boundary at or before timeUs, taking ends already reached and
            // starts of events still running, e.g. events 0 to 100 and 150 to 300 at time 200 give
            // max(0, 100, 150) = 150.
            for (int i = 0; i < entries.size(); ++i) {
                long startTimeUs = ((TimedEvent) entries.get(i)).startTimeUs;
                long endTimeUs = ((TimedEvent) entries.get(i)).endTimeUs;
                if (endTimeUs <= timeUs) {
                    result = Math.max(result, endTimeUs);
                } else {
                    // The first event starting after timeUs ends the scan, since the list is
                    // sorted by start.
                    if (startTimeUs > timeUs) {
                        return result;
                    }

                    result = Math.max(result, startTimeUs);
                }
            }

            return result;
        } else {
            return -9_223_372_036_854_775_807L;
        }
    }

    @Override
    public final void clear() {
        entries.clear();
    }
}
