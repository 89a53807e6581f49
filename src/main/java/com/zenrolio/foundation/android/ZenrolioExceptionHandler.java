/*
 * Hub for crash handling in the process. The constructor installs a MainThreadExceptionHandler as
 * the default uncaught-exception handler and seeds the listener queue with an ErrorCodeResolver;
 * the logger and reporter fields are set later by the application. filterStackTrace scans the
 * unwrapped root cause's frames and, after a framework frame, at the first frame naming this
 * handler, prepends a frame carrying a sanitized copy of the message.
 */
package com.zenrolio.foundation.android;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.CompositeLogger;
import unnamed.ErrorCodeResolver;
import unnamed.LaunchTracker;
import unnamed.ExceptionUnwrapper;

public class ZenrolioExceptionHandler {
    public CompositeLogger logger;
    public LaunchTracker reporter;
    /**
     * A concurrent queue, so listeners can be added and read from different threads.
     */
    public final ConcurrentLinkedQueue listeners = new ConcurrentLinkedQueue();

    /**
     * Replaces the process-wide default uncaught exception handler.
     */
    public ZenrolioExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(new MainThreadExceptionHandler(this));
        listeners.add(new ErrorCodeResolver());
    }

    // Prepends a frame carrying the sanitized message once the trace reaches this handler after framework code
    public static void filterStackTrace(Throwable throwable) {
        // The rewrite works on the unwrapped root, and the new trace is set on that root.
        Throwable root = ExceptionUnwrapper.unwrap(throwable);
        ArrayList frames = new ArrayList(Arrays.asList(root.getStackTrace()));
        int size = frames.size();
        boolean afterFramework = false;
        int index = 0;
        while (index < size) {
            String className = ((StackTraceElement) frames.get(index)).getClassName();
            index++;
            // Frames from android, com.android or java packages mark that framework code has been
            // passed.
            if (className.startsWith("com.android.") || className.startsWith("android.") || className.startsWith("java.")) {
                afterFramework = true;
                continue;
            }
            // Other frames are skipped until one names this handler after a framework frame; with
            // no such frame the trace stays unchanged.
            if (afterFramework && className.contains("ZenrolioExceptionHandler")) {
                // Uses the root's message when it has one, else the outer throwable's message.
                String message = (!TextUtils.isEmpty(root.getMessage()) ? root : throwable).getMessage();
                String fileName = ZenrolioExceptionHandler.class.getName().concat(".java");
                String sanitized = "";
                if (message != null) {
                    // Removes @hex suffixes, turns digit runs into X and masks UidRecord contents;
                    // for example "Obj@1f2a failed 42 times" becomes "Obj failed X times".
                    sanitized = message.replaceAll("@[0-9a-fA-F]+", "").replaceAll("\\d+", "X").replaceAll("UidRecord ?\\{.+?\\}", "UidRecord{*removed*}");
                }
                // The added frame uses "Message" as its class, the sanitized text as its method
                // and -1 as its line number.
                frames.add(0, new StackTraceElement("Message", sanitized, fileName, -1));
                root.setStackTrace((StackTraceElement[]) frames.toArray(new StackTraceElement[frames.size()]));
                // Only the first matching frame triggers the rewrite.
                return;
            }
        }
    }
}
