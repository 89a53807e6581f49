/*
 * Wraps a deferred call as a no-argument function: each invoke reads the state flow's value at
 * that moment and returns the stored one-argument function applied to it.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActivityCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Applies a Function1 to the state flow's current value.
        switch (this.kind) {
           // Every kind value lands in this branch, so the kind field does not change behavior.
           default:
                Function1 function = (Function1) this.target;
                Object param = ((StateFlow) this.argument).getValue();
                return function.invoke(param);
        }
    }
}
