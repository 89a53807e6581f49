/*
 * Uncaught-exception handler that first passes the throwable to crashReporter, then forwards the
 * crash to the previously installed handler if there is one.
 */
package unnamed;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final dramerex.as3 crashReporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportingHandler(dramerex.as3 crashReporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.crashReporter = crashReporter;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        try {
            // A failure while reporting is swallowed; either way, the previous handler still
            // receives the original throwable.
            this.crashReporter.a(th);
        } catch (Throwable unused) {
            // Reporting failed; still hand the crash to the previous handler
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
            return;
        }
        // With no previous handler, nothing further runs.
        if (uncaughtExceptionHandler == null) {
            return;
        }
        uncaughtExceptionHandler.uncaughtException(thread, th);
    }
}
