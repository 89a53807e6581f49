/*
 * Delivers one period event to a host that implements PeriodEventListener, reached through
 * owner.outer.host. Kind selects the callback, and the Pair supplies an Integer and a
 * PeriodPosition. Both are unpacked identically in every branch.
 */
package unnamed;

import android.util.Pair;

public final class ItemEventRunnable implements Runnable {
    public final int kind;

    public final Presenter.Owner owner;
    public final Pair payload;

    public ItemEventRunnable(Presenter.Owner owner, Pair pair, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = pair;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Pair pair = this.payload;
        Presenter.Owner owner = this.owner;
        switch (kind) {
            case 0:
                ((PeriodEventListener) owner.outer.host).onPeriodAdded(((Integer) pair.first).intValue(), (PeriodPosition) pair.second);
                return;
            case 1:
                ((PeriodEventListener) owner.outer.host).onPeriodRemoved(((Integer) pair.first).intValue(), (PeriodPosition) pair.second);
                return;
            case 2:
                ((PeriodEventListener) owner.outer.host).onPeriodUpdated(((Integer) pair.first).intValue(), (PeriodPosition) pair.second);
                return;
            // Kinds 0, 1 and 2 map to added, removed and updated; every other value, including
            // negative ones, goes to onPeriodReleased.
            default:
                ((PeriodEventListener) owner.outer.host).onPeriodReleased(((Integer) pair.first).intValue(), (PeriodPosition) pair.second);
                return;
        }
    }
}
