package unnamed;

/**
 * A {@link SeekMap2} that forwards operations to another {@link SeekMap2}.
 */
public class ForwardingTimeSource implements SeekMap2 {
    /**
     * Every call goes straight to delegate. Subclasses may override seekTo and getDuration, but
     * not isSeekable.
     */
    public final SeekMap2 delegate;

    public ForwardingTimeSource(SeekMap2 seekMap) {
        delegate = seekMap;
    }

    @Override // unnamed.SeekMap2
    public final boolean isSeekable() {
        return delegate.isSeekable();
    }

    @Override // unnamed.SeekMap2
    public SeekPoints seekTo(long j) {
        return delegate.seekTo(j);
    }

    @Override // unnamed.SeekMap2
    public long getDuration() {
        return delegate.getDuration();
    }
}
