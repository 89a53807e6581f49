/*
 * When invoked, removes the stored listener from the stored dispatcher's listener collection and
 * returns Unit, ignoring its argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Unregisters a purchase listener.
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
        // The switch has only a default branch, so every kind value reaches the removal.
        switch (kind) {
            default: {
                PurchaseDispatcher dispatcher = (PurchaseDispatcher) target;
                PurchaseListener listener = (PurchaseListener) argument;
                dispatcher.listeners.remove(listener);
                return Unit.INSTANCE;
            }
        }
    }
}
