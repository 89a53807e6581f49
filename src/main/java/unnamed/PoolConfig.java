/*
 * Bundles settings for a task pool. The no-argument constructor leaves the executors, listener,
 * interceptor and cache null and fixes the three sizes, while the other constructor copies every
 * value from an ExecutorConfiguration.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class PoolConfig {
    public ExecutorService executor;

    public Listener listener;

    public Interceptor interceptor;

    public ExecutorService callbackExecutor;

    public final int corePoolSize;

    public final int maxPoolSize;

    public final int queueCapacity;

    public Decoder cache;

    public PoolConfig() {
        this.corePoolSize = 4;
        // Integer.MAX_VALUE leaves the maximum pool size effectively unbounded.
        this.maxPoolSize = Integer.MAX_VALUE;
        this.queueCapacity = 20;
    }

    public PoolConfig(ExecutorConfiguration configuration) {
        this.executor = configuration.taskExecutor;
        this.listener = configuration.workerFactory;
        this.interceptor = configuration.inputMerger;
        this.callbackExecutor = configuration.ioExecutor;
        this.corePoolSize = configuration.minJobSchedulerId;
        this.maxPoolSize = configuration.maxJobSchedulerId;
        this.queueCapacity = configuration.maxSchedulerLimit;
        this.cache = configuration.tracer;
    }

}
