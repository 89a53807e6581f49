/*
 * Wraps a media timeline that has exactly one period and one window so that every period it
 * returns carries the ad playback info. getPeriod fills the period from the wrapped timeline, then
 * sets it again with the same ids, window and position, the resolved duration and the ad info
 * attached.
 */
package unnamed;

public final class AdTimeline extends DelegatingTimeline {
    public final AdPlaybackInfo adPlaybackInfo;

    public AdTimeline(MediaTimeline timeline, AdPlaybackInfo adPlaybackInfo) {
        super(timeline);
        // Both checks fail through checkState unless the counts are exactly 1.
        Conditions.checkState(timeline.getPeriodCount() == 1);
        Conditions.checkState(timeline.getWindowCount() == 1);
        this.adPlaybackInfo = adPlaybackInfo;
    }

    @Override
    public final Period2 getPeriod(int periodIndex, Period2 period, boolean setIds) {
        delegate.getPeriod(periodIndex, period, setIds);
        // An unset duration falls back to the content duration of the ad state.
        long durationUs = period.durationUs == -9223372036854775807L ? this.adPlaybackInfo.contentDurationUs : period.durationUs;
        // Only the duration and the ad info may change; every other field is copied back from the
        // delegate's period.
        period.set(period.uid, period.id, period.windowIndex, durationUs, period.positionInWindowUs, this.adPlaybackInfo, period.isPlaceholder);
        return period;
    }
}
