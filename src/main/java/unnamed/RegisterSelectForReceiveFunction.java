/*
 * Singleton function reference that calls Mutex.registerSelectForReceive, so the method can be
 * passed wherever a three-argument function is expected.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegisterSelectForReceiveFunction extends FunctionReferenceImpl implements Function3 {
   /**
    * The arity, owner, name and JVM signature describe the referenced method, which the reference
    * base class uses for reflection and equality.
    */
   public static final RegisterSelectForReceiveFunction INSTANCE = new RegisterSelectForReceiveFunction(3, Mutex.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   @Override
   public final Object invoke(Object receiver, Object select, Object ignoredParam) {
      Mutex channel = (Mutex)receiver;
      SelectInstance selectInstance = (SelectInstance)select;
      AtomicLongFieldUpdater updater = Mutex.stateUpdater;
      channel.registerSelectForReceive(selectInstance);
      return Unit.INSTANCE;
   }

   public RegisterSelectForReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
