package unnamed;

/**
 * Represents an asynchronous task that can be cancelled.
 */
public interface CancellableTask extends Cloneable {
   void attach(ResultCallback2 callback);

   /**
    * Narrows the return type, so callers need no cast after cloning.
    */
   CancellableTask clone();

   void cancel();

   HttpRequest getResult();

   boolean isFinished();
}
