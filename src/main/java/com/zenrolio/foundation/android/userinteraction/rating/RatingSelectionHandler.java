/*
 * Callback that ignores its argument and passes the screen's rating data and the stored rating to
 * EmpowerRatingScreen.Companion.trackReturnAfterStore, then returns Unit.
 */
package com.zenrolio.foundation.android.userinteraction.rating;

import unnamed.BackgroundTrafficMonitor;
import kotlin.jvm.functions.Function1;
import unnamed.Unit;

public final class RatingSelectionHandler implements Function1 {
    public final EmpowerRatingScreen screen;
    public final int rating;

    public RatingSelectionHandler(EmpowerRatingScreen emp, int i) {
        this.screen = emp;
        this.rating = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Creates and stores the shared monitor instance on first use.
        BackgroundTrafficMonitor monitor = BackgroundTrafficMonitor.instance;
        if (monitor == null) {
            monitor = new BackgroundTrafficMonitor();
            android.os.Process.myUid();
            BackgroundTrafficMonitor.instance = monitor;
        }
        synchronized (monitor) {
            // only takes the monitor's lock
        }
        // Only the rating given at construction is passed on, never the value given to invoke.
        EmpowerRatingScreen.Companion.trackReturnAfterStore(this.screen.getRatingData(), this.rating);
        return Unit.INSTANCE;
    }
}
