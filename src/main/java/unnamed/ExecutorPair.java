/*
 * Holds an Executor together with a FlagStore.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorPair {
    public final Executor executor;
    /**
     * This field is named scheduler, but it holds a FlagStore.
     */
    public final FlagStore scheduler;

    public ExecutorPair(Executor executor, FlagStore flagStore) {
        this.executor = executor;
        this.scheduler = flagStore;
    }
}
