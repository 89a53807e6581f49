/*
 * Forwards period lookups to the wrapped timeline and rewrites each result, reusing one
 * TimelineWindow for every lookup. If the period's window has a live configuration, the period is
 * reset with its identifiers, duration and position but AdPlaybackState.NONE; otherwise it is only
 * flagged as a placeholder.
 */
package unnamed;

public final class SkippableTimeline extends ForwardingTimeline {
    public final TimelineWindow window = new TimelineWindow();

    public SkippableTimeline(Timeline timeline) {
        super(timeline);
    }

    @Override
    public final Period2 getPeriod(int i, Period2 period, boolean z) {
        Timeline timeline = this.timeline;
        Period2 result = timeline.getPeriod(i, period, z);
        if (timeline.getWindow(result.windowIndex, this.window, 0L).hasLiveConfiguration()) {
            result.set(period.uid, period.id, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackState.NONE, true);
            return result;
        }
        result.isPlaceholder = true;
        return result;
    }
}
