/*
 * Runnable that hands the stored target and string to one static method of ub, chosen by mode: 0
 * calls a, 1 calls b, and any other value calls c.
 */
package unnamed;

import com.inmobi.media.ub;

public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction, so each run() takes the same branch.
     */
    public final int mode;

    public final String argument;
    public final ub target;

    public DispatchRunnable(ub target, String argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String argument = this.argument;
        ub target = this.target;
        switch (mode) {
            case 0:
                ub.a(target, argument);
                return;
            case 1:
                ub.b(target, argument);
                return;
            default:
                ub.c(target, argument);
                return;
        }
    }
}
