/*
 * Runs a coroutine block as a task. The constructor wraps the block in a continuation whose
 * completion is this task, and run starts it by resuming the intercepted continuation with the
 * unit value.
 */
package unnamed;

import kotlinx.coroutines.DispatchException;

public final class BlockingContinuation extends CoroutineTask {
   public final gc0 continuation;

   public BlockingContinuation(ExecutionContext context, xl1 block) {
      super(context, false);
      this.continuation = ContinuationUtils.create(block, this, this);
   }

   @Override
   public final void run() {
      try {
         gc0 intercepted = ContinuationUtils.intercepted(this.continuation);
         int marker = ResultBox.initMarker;
         DispatchUtils.dispatchResume(intercepted, be4.a);
      } catch (Throwable thrown) {
         Throwable cause = thrown;
         // A DispatchException is unwrapped to its stored cause, so the failure recorded and
         // rethrown is the block's own error.
         if (thrown instanceof DispatchException) {
            cause = ((DispatchException)thrown).a;
         }

         int marker = ResultBox.initMarker;
         this.resumeWith(MiscUtils.wrapFailure(cause));
         // Rethrowing after resumeWith also surfaces the failure on the running thread.
         throw sneakyThrow(cause);
      }
   }

   // rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
