package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action for a view that leaves its window. Kind 11 cancels the content height animation.
 */
public final class DetachHandler implements Function0 {
    public final int kind;

    public DetachHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AnimatorHolder.ANIMATOR.cancel();
        return Unit.INSTANCE;
    }
}
