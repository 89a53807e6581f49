/*
 * Acts as a Kotlin one-argument function reference whose invoke selects its behaviour by a stored
 * index. Index 5 casts the argument to DecimalInputFormatter and calls applyFormat on the bound
 * ToolInputCard receiver. Every other index returns Unit without doing anything.
 */
package unnamed;

import com.zenrolio.calculator.designshared.ui.ToolInputCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DispatchingFunction extends FunctionReferenceImpl implements Function1 {
    public final int index;

    /**
     * Passes arity, receiver and reflection metadata unchanged to FunctionReferenceImpl. Only
     * index is kept here.
     */
    public DispatchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    public DispatchingFunction(Object receiver, int index) {
        // Index 5, the one built, describes ToolInputCard.applyFormat. invoke dispatches on index,
        // so index and receiver must agree.
        super(1, receiver, ToolInputCard.class, "applyFormat", "applyFormat(Lunnamed/DecimalInputFormatter;)V", 0);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit result = Unit.INSTANCE;
        // Every branch returns Unit.INSTANCE.
        switch (i) {
            case 5:
                DecimalInputFormatter separators = (DecimalInputFormatter) obj;
                // Calling getClass throws a NullPointerException for a null argument before
                // applyFormat runs.
                separators.getClass();
                // The receiver is the bound object held by the superclass. If another type was
                // bound, this cast throws ClassCastException.
                ToolInputCard toolInputCard = (ToolInputCard) this.receiver;
                toolInputCard.applyFormat(separators);
                return result;
            default:
                return result;
        }
    }
}
