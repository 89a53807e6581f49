/*
 * Holds an operation state that reaches observers through liveState and, for result and error
 * states, through listenerRegistry. setState stores the value as LiveData's pending data and posts
 * one dispatch task to the main thread. The constructor starts from initialState.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.LiveData;

public class StateHolder2 {

    public static final ResultState loadingState;
    public static final PendingState initialState;

    static {
        loadingState = new ResultState();
        initialState = new PendingState();
    }

    public final StateLiveData liveState = new StateLiveData();
    public final StateFuture listenerRegistry = new StateFuture();

    public StateHolder2() {
        setState(initialState);
    }

    public final void setState(OperationState state) {
        boolean startListening = false;
        LiveData ld = liveState;
        Object lock = ld.mDataLock;
        synchronized (lock) {
            // Only the first value since the last dispatch posts a task. Later calls just
            // overwrite the pending value, so rapid calls deliver only the latest one.
            startListening = ld.mPendingData == LiveData.NOT_SET;
            ld.mPendingData = state;
        }
        if (startListening) {
            // Posts the pending value on the main thread, creating the handler on first use.
            ArchExecutor taskExecutor = ArchExecutor.getInstance();
            PostValueTask postValueTask = ld.mPostValueRunnable;
            MainHandlerExecutor delegate = taskExecutor.delegate;
            // Double-checked locking creates the main handler once, even when several threads post
            // at the same time.
            if (delegate.mainHandler == null) {
                Object handlerLock = delegate.lock;
                synchronized (handlerLock) {
                    if (delegate.mainHandler == null) {
                        delegate.mainHandler = MainHandlerExecutor.createAsync(Looper.getMainLooper());
                    }
                }
            }
            delegate.mainHandler.post(postValueTask);
        }

        // Other states, such as initialState, reach only liveState. loadingState is itself a
        // ResultState, so it is also passed to setResult.
        if (state instanceof ResultState) {
            listenerRegistry.setResult((ResultState) state);
        } else if (state instanceof ErrorState) {
            ErrorState typed = (ErrorState) state;
            listenerRegistry.setError(typed.error);
        }
    }
}
