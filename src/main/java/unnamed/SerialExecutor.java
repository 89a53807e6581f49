/*
 * Adapts TaskDispatcher to java.util.concurrent.Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final TaskDispatcher dispatcher;

    public SerialExecutor(TaskDispatcher taskDispatcher) {
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        TaskDispatcher taskDispatcher = this.dispatcher;
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        // Hands the runnable to the dispatcher only when DispatchUtils reports that a dispatch is
        // needed for EmptyContext. Otherwise the runnable runs at once on the calling thread.
        if (DispatchUtils.isDispatchNeeded(taskDispatcher, emptyContext)) {
            DispatchUtils.dispatch(taskDispatcher, emptyContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
