/*
 * Runs one of three LifecycleController steps chosen by action: 0 marks the length as known, 1
 * calls maybeFinishPrepare, and any other value asks the owner's callback to continue loading.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class DispatchTask implements Runnable {
    public final int action;
    public final LifecycleController owner;

    public DispatchTask(LifecycleController owner, int action) {
        super();
        this.action = action;
        this.owner = owner;
    }

    @Override

    public final void run() {
        switch (this.action) {
            case 0: {
                Map headers = LifecycleController.HEADERS;
                this.owner.lengthKnown = true;
                break;
            }
            case 1: {
                Map headers = LifecycleController.HEADERS;
                this.owner.maybeFinishPrepare();
                break;
            }
            default: {
                Map headers = LifecycleController.HEADERS;
                // A released owner gets no callback; otherwise the callback must be set, or
                // requireNonNull throws.
                if (!this.owner.released) {
                    PeriodCallback callback = this.owner.callback;
                    Objects.requireNonNull(callback);
                    callback.onContinueLoadingRequested(this.owner);
                }
            }
        }

    }
}
