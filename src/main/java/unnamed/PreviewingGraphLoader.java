/*
 * Looks up a previewing graph factory class by name at run time, constructs it with the held
 * FrameProcessorFactory and calls run on the result. Failures come out as
 * VideoFrameProcessingException, rethrown without being declared.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

import java.lang.reflect.Constructor;

public final class PreviewingGraphLoader {
   public final FrameProcessorFactory factory;

   public PreviewingGraphLoader(FrameProcessorFactory factory) {
      this.factory = factory;
   }

   public final void run() {
      try {
         try {
            // Looking the class up by name means a missing class shows up as an exception at this
            // call, where it is wrapped below.
            Constructor<?> constructor = Class.forName(
                  "androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory")
               .getConstructor(FrameProcessorFactory.class);
            PreviewingGraphLoader loader = (PreviewingGraphLoader) constructor.newInstance(this.factory);
            loader.run();
         } catch (Exception e) {
            // An existing VideoFrameProcessingException passes through unchanged so it is not
            // wrapped twice. Any other exception becomes the cause of a new one.
            if (e instanceof VideoFrameProcessingException) {
               int ignored = VideoFrameProcessingException.a;
               throw (VideoFrameProcessingException) e;
            }
            throw new VideoFrameProcessingException(e, -9223372036854775807L);
         }
      } catch (Throwable t) {
         // Every throwable, including those raised above, is rethrown as is. rethrowUnchecked
         // never returns normally, so the throw keyword only satisfies the compiler.
         throw rethrowUnchecked(t);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
      // The cast to T is erased at run time, so t leaves unchanged whatever its checked type.
      throw (T) t;
   }
}
