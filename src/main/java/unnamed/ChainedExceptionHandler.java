package unnamed;

import com.zenrolio.calculator.telroza.TelroZaMonitor;

/**
 * Notes whether the process dies of an OutOfMemoryError, so the next start can tell an OOM from
 * another crash, then hands the exception on to the handler that was in place before.
 */
public final class ChainedExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final TelroZaMonitor monitor;
    public final Thread.UncaughtExceptionHandler previous;

    public ChainedExceptionHandler(TelroZaMonitor monitor, Thread.UncaughtExceptionHandler previous) {
        this.monitor = monitor;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // commit, not apply: the process ends right after this handler.
        monitor.preferences.edit().putBoolean("telroza_last_crashed_with_oom", TelroZaMonitor.isOutOfMemory(throwable)).commit();
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
