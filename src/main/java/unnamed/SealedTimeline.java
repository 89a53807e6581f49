/*
 * Wraps a timeline so every period and window it hands out is flagged as a placeholder. Each
 * getter lets the wrapped timeline fill the caller's object first, then sets isPlaceholder and
 * returns that same object.
 */
package unnamed;

public final class SealedTimeline extends ForwardingTimeline {

    public SealedTimeline(Timeline timeline) {
        super(timeline);
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        super.getPeriod(periodIndex, period, setIds);
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final TimelineWindow getWindowWithDefaultPosition(int windowIndex, TimelineWindow timelineWindow, long defaultPositionMs) {
        super.getWindowWithDefaultPosition(windowIndex, timelineWindow, defaultPositionMs);
        timelineWindow.isPlaceholder = true;
        return timelineWindow;
    }
}
