/*
 * Timer that does nothing: the timestamp is always 0, and setListener, schedule and cancel store
 * nothing, so no listener or callback is ever invoked.
 */
package unnamed;

public final class NoOpTimer extends TimerBase {

    @Override
    public long getTimestamp() {
        return 0L;
    }

    @Override
    public void setListener(TimerBase.Listener listener) {
    }

    @Override
    public void schedule(long fireAtNs, TimerBase.FireCallback listener, TimerBase.ScheduleReason reason) {
    }

    @Override
    public void cancel(long slotId, TimerBase.CancelReason reason) {
    }
}
