/*
 * Wraps BufferedChannel.registerSelectForReceive as a Kotlin three-argument function reference.
 * invoke casts its first two arguments to the channel and the select instance, ignores the third,
 * calls the method and returns Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegisterSelectForReceiveReference extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance; the arity, owner class, name and JVM signature string describe the
     * referenced method to Kotlin reflection.
     */
    public static final RegisterSelectForReceiveReference INSTANCE = new RegisterSelectForReceiveReference(3, BufferedChannel.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectForReceiveReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object object, Object object2, Object o) {
        BufferedChannel channel = (BufferedChannel) object;
        SelectInstance select = (SelectInstance) object2;
        final AtomicLongFieldUpdater updater = BufferedChannel.d;
        channel.registerSelectForReceive(select);
        return Unit.INSTANCE;
    }
}
