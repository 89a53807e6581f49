/*
 * Runnable that calls one of three static ub methods on the stored ub instance, chosen by kind: 0
 * runs c, 1 runs b, and any other value runs a.
 */
package unnamed;

import com.inmobi.media.ub;

public final class UbDispatchTask implements Runnable {
    public final int kind;
    public final ub target;

    public UbDispatchTask(ub ubVar, int i) {
        this.kind = i;
        this.target = ubVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ub ubVar = this.target;
        switch (i) {
            case 0:
                ub.c(ubVar);
                return;
            case 1:
                ub.b(ubVar);
                return;
            default:
                ub.a(ubVar);
                return;
        }
    }
}
