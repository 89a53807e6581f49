/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once at class load.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorReflection {
   public static final Method setRemoveOnCancelPolicy;

   static {
      Method method;
      try {
         method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE});
      } catch (Throwable e) {
         method = null;
      }

      setRemoveOnCancelPolicy = method;
   }
}
