/*
 * Uncaught-exception handler that treats threads differently. An exception on any thread other
 * than the main thread is logged through the exception handler's logger and not passed on. A
 * main-thread exception goes to the default handler that was installed when this object was
 * constructed.
 */
package com.zenrolio.foundation.android;

import android.os.Looper;

import unnamed.CompositeLogger;

public final class MainThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ZenrolioExceptionHandler handler;
    public final Thread mainThread;

    public MainThreadExceptionHandler(ZenrolioExceptionHandler exceptionHandler) {
        Thread thread;
        handler = exceptionHandler;
        Looper mainLooper = Looper.getMainLooper();
        // With no main looper, the constructing thread is treated as the main thread.
        if (mainLooper != null) {
            thread = mainLooper.getThread();
        } else {
            thread = Thread.currentThread();
        }
        mainThread = thread;
        // This must be read before the object is installed as the default handler; otherwise it
        // would point to itself and main-thread exceptions would recurse.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    // Exceptions off the main thread are only reported; main-thread ones go to the previous handler
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        if (thread != mainThread) {
            ZenrolioExceptionHandler owner = handler;
            CompositeLogger reporter = owner.logger;
            // Until onCreate sets a logger, exceptions on other threads are dropped without a
            // report.
            if (reporter != null) {
                reporter.log("Task", "UncaughtException");
                owner.logger.logException(th);
            }
        } else {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = defaultHandler;
            // If there was no previous default handler, main-thread exceptions stop here with no
            // further handling.
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
        }
    }
}
