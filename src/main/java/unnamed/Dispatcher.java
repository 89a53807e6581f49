/*
 * Schedules asynchronous calls. A call waits in readyAsyncCalls until promoteAndExecute moves it
 * to runningAsyncCalls within a total limit and a per-host limit, then hands it to the executor.
 * When a call ends, asyncCallFinished frees its host slot and removes it, and that runs promotion
 * again so waiting calls can start. The deques are guarded by this object's monitor, while calls
 * start outside the lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Dispatcher {

    public ExecutorService executorService;
    public final ArrayDeque readyAsyncCalls = new ArrayDeque();
    public final ArrayDeque runningAsyncCalls = new ArrayDeque();
    public final ArrayDeque runningSyncCalls = new ArrayDeque();
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;

    public Dispatcher() {
    }

    public Dispatcher(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public final void promoteAndExecute() {
        byte[] bytes = HttpUtil.bytes;
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator it = this.readyAsyncCalls.iterator();
            while (it.hasNext()) {
                CallImpl.AsyncCall asyncCall = (CallImpl.AsyncCall) it.next();
                // Once 64 calls (maxRequests) are running, promotion stops for this pass, and the
                // rest stay ready for the next finished call.
                if (this.runningAsyncCalls.size() >= this.maxRequests) {
                    break;
                }
                // A call whose host already has 5 calls (maxRequestsPerHost) running is skipped
                // but kept in the queue, so calls behind it for other hosts can still start.
                if (asyncCall.callsPerHost().get() < this.maxRequestsPerHost) {
                    it.remove();
                    asyncCall.callsPerHost().incrementAndGet();
                    arrayList.add(asyncCall);
                    this.runningAsyncCalls.add(asyncCall);
                }
            }
            synchronized (this) {
                this.runningAsyncCalls.size();
                this.runningSyncCalls.size();
            }
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            CallImpl.AsyncCall call = (CallImpl.AsyncCall) arrayList.get(i);
            ExecutorService executor;
            synchronized (this) {
                // The executor is created lazily on first use.
                if (this.executorService == null) {
                    // With no core threads, an Integer.MAX_VALUE thread cap and a
                    // SynchronousQueue, each submitted call gets an idle thread or a new one. Idle
                    // threads end after 60 seconds.
                    this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new NamedThreadFactory(HttpUtil.clientName + " Dispatcher", false));
                }
                executor = this.executorService;
            }
            call.executeOn(executor);
        }
    }

    public final void asyncCallFinished(CallImpl.AsyncCall call) {
        // The host count is lowered before finished runs, so the promotion it triggers already
        // sees the freed slot.
        call.callsPerHost().decrementAndGet();
        finished(this.runningAsyncCalls, call);
    }

    public final void finished(ArrayDeque arrayDeque, Object obj) {
        synchronized (this) {
            // A call that is finished twice, or that never started, is not in the deque and raises
            // AssertionError before any promotion.
            if (!arrayDeque.remove(obj)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteAndExecute();
    }
}
