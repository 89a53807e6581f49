/*
 * Gives each thread one event loop: the first request creates a BlockingEventLoop bound to the
 * calling thread and stores it in a ThreadLocal, and later calls there return it.
 */
package unnamed;

public abstract class ThreadLocalEventLoops {
    public static final ThreadLocal eventLoopHolder;

    static {
        new Symbol("ThreadLocalEventLoop");
        eventLoopHolder = new ThreadLocal<>();
    }

    public static EventLoop currentEventLoop() {
        ThreadLocal threadLocal = eventLoopHolder;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop != null) {
            return eventLoop;
        }
        BlockingEventLoop newLoop = new BlockingEventLoop(Thread.currentThread());
        threadLocal.set(newLoop);
        return newLoop;
    }
}
