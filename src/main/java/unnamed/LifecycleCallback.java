package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The billing's lifecycle callbacks. Kind 0: the app comes to the foreground, so the purchases are
 * synced again. Kind 1: a sync has ended, so the next one may start.
 */
public final class LifecycleCallback implements Function1<Object, Unit> {
    public final GooglePlayBilling billing;
    public final int kind;

    public LifecycleCallback(GooglePlayBilling billing, int kind) {
        this.billing = billing;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 0:
                ((LifecycleOwner) value).getClass();
                billing.observeSubscriptions();
                break;
            default:
                billing.subscriptionJob = null;
                break;
        }
        return Unit.INSTANCE;
    }
}
