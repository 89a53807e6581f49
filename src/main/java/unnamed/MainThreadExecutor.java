/*
 * Executor that posts runnables to an Android Handler, with type choosing how the post is made.
 * The one-argument constructor builds a Handler on the main looper for every type. The
 * two-argument one stores any object, which execute later casts according to type.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final int type;

    public final Object handler;

    public MainThreadExecutor(int type) {

        this.type = type;
        // Both branches build the same main-looper Handler.
        switch (type) {
            case 1:
                Looper mainLooper = Looper.getMainLooper();
                this.handler = new Handler(mainLooper);
                return;
            default:
                Looper looper = Looper.getMainLooper();
                this.handler = new Handler(looper);
                return;
        }

    }

    public MainThreadExecutor(Object handler, int type) {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        int type = this.type;
        Object handler = this.handler;
        switch (type) {
            // Types 0 and 1 post directly and ignore the boolean that post returns.
            case 0:
                ((Handler) handler).post(runnable);
                return;
            case 1:
                ((Handler) handler).post(runnable);
                return;
            // Type 2 fails fast: getClass throws NullPointerException for a null runnable, and a
            // false return from post becomes a RejectedExecutionException.
            case 2:
                Handler targetHandler = (Handler) handler;
                runnable.getClass();
                if (!targetHandler.post(runnable)) {
                    throw new RejectedExecutionException(targetHandler + " is shutting down");
                }
                return;
            // Any other type expects the stored object to be a MainThreadExecutor2 and posts to
            // its mainHandler.
            default:
                ((MainThreadExecutor2) handler).mainHandler.post(runnable);
                return;
        }
    }

}
