/*
 * Wraps a PoolDelegate on the shared TaskScheduler; the no-argument constructor uses 5 and 5
 * minutes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CacheConfig {
   public final PoolDelegate delegate;

   public CacheConfig() {
      this(5, 5L, TimeUnit.MINUTES);
   }

   public CacheConfig(int maxIdle, long keepAlive, TimeUnit unit) {
      this(new PoolDelegate(TaskScheduler.INSTANCE, maxIdle, keepAlive, unit));
   }

   public CacheConfig(PoolDelegate delegate) {
      this.delegate = delegate;
   }
}
