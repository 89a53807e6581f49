/*
 * Wraps the platform default thread factory and names each new thread "PlayBillingLibrary-"
 * followed by a counter that starts at 1.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
   public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
   /**
    * Atomic, so threads created at the same time still get distinct numbers.
    */
   public final AtomicInteger threadCounter = new AtomicInteger(1);

   public BillingThreadFactory(com.android.billingclient.api.a client) {
   }

   @Override
   public final Thread newThread(Runnable r) {
      Thread thread = this.defaultFactory.newThread(r);
      thread.setName("PlayBillingLibrary-" + this.threadCounter.getAndIncrement());
      return thread;
   }
}
