package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 for two actions chosen by kind. owner must be of the type that kind casts to, or
 * invoke throws.
 */
public final class ClickAction implements Function0 {

    public final int kind;
    public final Object owner;

    public ClickAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Every kind other than 0 treats owner as a TooltipController and dismisses its
            // tooltip.
            default: {
                TooltipController controller = (TooltipController) owner;
                controller.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
