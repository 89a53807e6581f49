/*
 * Resolves runtime settings from a PoolConfig. Each supplied executor, listener, interceptor and
 * decoder is kept, and each null one is replaced with a newly created default. The two default
 * executors are separate fixed pools, so task work and callback work never share threads. Each
 * pool uses its own flagged NamedThreadFactory. The three pool sizing numbers are copied through
 * unchanged and are not validated here.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorConfiguration {
    public final ExecutorService taskExecutor;
    public final ExecutorService ioExecutor;
    public final Listener listener;
    public final Interceptor interceptor;
    public final Decoder decoder;
    public final int corePoolSize;
    public final int maxPoolSize;
    public final int queueCapacity;

    public ExecutorConfiguration(PoolConfig builder) {
        ExecutorService internalTaskExecutor;
        if (builder.executor == null) {
            // With 8 processors this is min(7, 4) = 4 threads. With 2 processors min(1, 4) = 1,
            // which the outer max raises to 2.
            internalTaskExecutor = Executors.newFixedThreadPool(
                    // Computing background threads as CPU_COUNT - 1, always keeping at least
                    // one thread available for other work.  Minimum of 2, maximum of 4.
                    Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                    new NamedThreadFactory(false)
            );
        } else {
            // A supplied executor is used exactly as given, and its thread count is not adjusted
            // by the sizing rule above.
            internalTaskExecutor = builder.executor;
        }
        this.taskExecutor = internalTaskExecutor;

        ExecutorService internalTaskExecutorCompat;
        if (builder.callbackExecutor == null) {
            internalTaskExecutorCompat = Executors.newFixedThreadPool(
                    // Computing background threads as CPU_COUNT - 1, always keeping at least
                    // one thread available for other work.  Minimum of 2, maximum of 4.
                    Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                    new NamedThreadFactory(true)
            );
        } else {
            internalTaskExecutorCompat = builder.callbackExecutor;
        }
        this.ioExecutor = internalTaskExecutorCompat;

        Listener internalListener;
        // A new default Listener is built whenever the builder leaves the listener null. The tag
        // read above takes no part in that choice.
        if (builder.listener == null) {
            String tag = TagConstants.TAG;
            internalListener = new Listener();
        } else {
            internalListener = builder.listener;
        }
        this.listener = internalListener;

        Interceptor internalJobScheduler;
        if (builder.interceptor == null) {
            internalJobScheduler = new Interceptor();
        } else {
            internalJobScheduler = builder.interceptor;
        }
        this.interceptor = internalJobScheduler;

        Decoder internalInputMergerFactory;
        // The decoder comes from the builder's cache field, and a null cache yields a fresh
        // Decoder.
        if (builder.cache == null) {
            internalInputMergerFactory = new Decoder();
        } else {
            internalInputMergerFactory = builder.cache;
        }
        this.decoder = internalInputMergerFactory;
        // These values come straight from the builder. Their ranges, and whether maxPoolSize is at
        // least corePoolSize, are not checked here.
        this.corePoolSize = builder.corePoolSize;
        this.maxPoolSize = builder.maxPoolSize;
        this.queueCapacity = builder.queueCapacity;
    }
}
