package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind 0 starts the promo coroutine for a lifecycle owner. Any other kind unregisters a purchase
 * listener.
 */
public final class DualAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DualAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                StartupViewModel vm = (StartupViewModel) target;
                StateHolder4 activity = (StateHolder4) argument;
                LifecycleOwner owner = (LifecycleOwner) arg;
                owner.getClass();
                // The coroutine is launched only after initialization has completed. Before that,
                // the call does nothing.
                if ((Boolean) vm.initializationCompleted.getValue(vm, StartupViewModel.propertyDelegates[0])) {
                    // The coroutine runs in the lifecycle scope of argument rather than that of
                    // the passed owner.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PromoActionCoroutine(vm, null, 0));
                }
                return Unit.INSTANCE;
            }

            default: {
                PurchaseDispatcher dispatcher = (PurchaseDispatcher) target;
                PurchaseListener listener = (PurchaseListener) argument;
                // Removes this listener from the shared dispatcher list.
                dispatcher.listeners.remove(listener);
                return Unit.INSTANCE;
            }
        }
    }
}
