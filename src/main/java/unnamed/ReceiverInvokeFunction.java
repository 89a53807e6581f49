/*
 * Acts as a bound function reference: invoking it casts the argument to a StateStyle, applies that
 * style to the SubscriptionPriceButton receiver and returns Unit. The constructor forwards arity,
 * receiver, owner class, name, signature and flags to FunctionReferenceImpl.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverInvokeFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SubscriptionPriceButton.StateAnimation.StateStyle state = (SubscriptionPriceButton.StateAnimation.StateStyle) obj;
        SubscriptionPriceButton receiver = (SubscriptionPriceButton) this.receiver;
        int i = SubscriptionPriceButton.$stable;
        receiver.applyStyle(state);
        return Unit.INSTANCE;
    }

    public ReceiverInvokeFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
