package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The current value of two state flows joined by transform; read again on every call.
 */
public final class CombineLambda implements Function0 {
    public final Function2 transform;
    public final StateFlow first;
    public final StateFlow second;

    public CombineLambda(Function2 transform, StateFlow first, StateFlow second) {
        this.transform = transform;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        return transform.invoke(first.getValue(), second.getValue());
    }
}
