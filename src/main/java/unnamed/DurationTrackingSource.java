/*
 * Wraps an upstream seek map but answers getDuration from the owner's duration field, read afresh
 * on each call.
 */
package unnamed;

public final class DurationTrackingSource extends ForwardingTimeSource {
    public final LifecycleController owner;

    public DurationTrackingSource(LifecycleController owner, SeekMap2 upstream) {
        super(upstream);
        this.owner = owner;
    }

    @Override
    public final long getDuration() {
        return this.owner.duration;
    }
}
