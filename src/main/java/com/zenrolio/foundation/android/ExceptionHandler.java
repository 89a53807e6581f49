/*
 * Installs a process-wide uncaught exception handler and keeps a queue of providers that map
 * recognised crashes to short code strings. Constructing an ExceptionHandler replaces the default
 * uncaught handler with a ForwardingUncaughtHandler, which remembers the previous default handler
 * and the constructing thread. Crashes on that thread go to the previous handler, while crashes on
 * other threads are only reported through the CrashLogger. KnownCrashCodes is registered as a
 * provider during construction, and the static addMessageFrame rewrites a trace so its scrubbed
 * message shows as a top frame.
 */
package com.zenrolio.foundation.android;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.TransactionTooLargeException;
import android.view.WindowManager;

import config.ErrorConfig;
import exceptions.ExceptionUnwrapper;
import logging.CrashLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ExceptionHandler {
    public Hook hook;
    /**
     * A concurrent queue, so providers can be added from any thread while others read it.
     */
    public final ConcurrentLinkedQueue<CrashCodeProvider> providers;
    public ErrorConfig config;
    public CrashLogger logger;

    public ExceptionHandler() {
        // Both collaborators may be null; with no logger, crashes on other threads are neither
        // logged nor forwarded.
        this(null, null);
    }

    public ExceptionHandler(ErrorConfig errorConfig, CrashLogger crashLogger) {
        this.providers = new ConcurrentLinkedQueue();
        this.config = errorConfig;
        this.logger = crashLogger;
        // The handler object is built before the set call runs, so its constructor captures the
        // previous default handler rather than itself, and records the current thread as the one
        // whose crashes are forwarded.
        Thread.setDefaultUncaughtExceptionHandler(new ForwardingUncaughtHandler());
        // Posting at the front of the main looper queue makes this run before messages already
        // waiting there.
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new androidx.activity.c_2(this, 10));
        addProvider(new KnownCrashCodes());
    }

    public final void addProvider(CrashCodeProvider crashCodeProvider) {
        this.providers.add(crashCodeProvider);
    }

    public static Throwable addMessageFrame(Throwable throwable) {
        Throwable unwrap = ExceptionUnwrapper.unwrap(throwable);
        ArrayList<StackTraceElement> frames = new ArrayList<>(Arrays.asList(unwrap.getStackTrace()));
        boolean sawFrameworkFrame = false;
        for (StackTraceElement stackTraceElement : frames) {
            String className = stackTraceElement.getClassName();
            // Only a frame naming ExceptionHandler that appears after a com.android., android. or
            // java. frame triggers the rewrite, so such a frame at the very top of the trace is
            // passed over.
            if (className.startsWith("com.android.") || className.startsWith("android.") || className.startsWith("java.")) {
                sawFrameworkFrame = true;
            } else if (sawFrameworkFrame && className.contains("ExceptionHandler")) {
                String unwrappedMessage = unwrap.getMessage();
                boolean hasOwnMessage = unwrappedMessage != null && unwrappedMessage.length() != 0;
                // The unwrapped message is preferred; the outer message is used when it is null or
                // empty.
                String message = (hasOwnMessage ? unwrap : throwable).getMessage();
                // The message is scrubbed of hashes, numbers and UID records so similar crashes group together
                String scrubbed = message != null
                        ? message.replaceAll("@[0-9a-fA-F]+", "").replaceAll("\\d+", "X").replaceAll("UidRecord ?\\{.+?\\}", "UidRecord{*removed*}")
                        : "";
                // For example "View@3f2a failed 12 times" becomes "View failed X times", and
                // "UidRecord{12 u0}" becomes "UidRecord{X uX}" and then "UidRecord{*removed*}"; a
                // line number of -1 means none is available.
                frames.add(0, new StackTraceElement("Message", scrubbed, ExceptionHandler.class.getName() + ".java", -1));
                // The new trace goes on the unwrapped cause while the original throwable is
                // returned, and the break ensures only one frame is inserted.
                unwrap.setStackTrace((StackTraceElement[]) frames.toArray(new StackTraceElement[frames.size()]));
                break;
            }
        }
        return throwable;
    }

    public final class ForwardingUncaughtHandler implements Thread.UncaughtExceptionHandler {
        public final Thread mainThread;
        public final Thread.UncaughtExceptionHandler defaultHandler;

        public ForwardingUncaughtHandler() {
            this.mainThread = Thread.currentThread();
            this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }

        @Override // java.lang.Thread.UncaughtExceptionHandler
        public final void uncaughtException(Thread thread, Throwable throwable) {
            // Crashes on other threads are logged and then swallowed: the previous handler is
            // never called for them.
            if (thread != this.mainThread) {
                CrashLogger crashLogger = ExceptionHandler.this.logger;
                if (crashLogger != null) {
                    crashLogger.log("Task", "UncaughtException");
                    ExceptionHandler.this.logger.logException(throwable);
                    return;
                }
                return;
            }
            // Crashes on the constructing thread are passed on; if there was no previous handler,
            // nothing more happens.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, throwable);
            }
        }
    }

    public interface Hook {
    }

    public static final class KnownCrashCodes implements CrashCodeProvider {
        @Override // com.zenrolio.foundation.android.CrashCodeProvider
        public final String codeFor(Throwable throwable) {
            Throwable unwrap = ExceptionUnwrapper.unwrap(throwable);
            if ((unwrap instanceof SecurityException) && unwrap.getMessage() != null && unwrap.getMessage().contains("android.permission.WAKE_LOCK")) {
                return "RD-394";
            }
            if ((unwrap instanceof IllegalStateException) && unwrap.getMessage() != null && unwrap.getMessage().contains("IAB helper is not set up")) {
                return "RD-452";
            }
            // Matched by the top stack frame's class and method rather than by message.
            if ((unwrap instanceof NullPointerException) && unwrap.getStackTrace()[0].getClassName().contains("PhysicalDisplayAndroid") && unwrap.getStackTrace()[0].getMethodName().contains("updateFromDisplay")) {
                return "ACP-782";
            }
            if ((unwrap instanceof NullPointerException) && unwrap.getMessage() != null && unwrap.getMessage().contains("com.syrodex.sdk.AdState$AdStateRO.isAdInterstitial()")) {
                return "RD-544";
            }
            if ((unwrap instanceof WindowManager.BadTokenException) && unwrap.getMessage() != null && unwrap.getMessage().contains("Unable to add window -- token android.os.BinderProxy")) {
                return "RD-532";
            }
            // Shares its code with the BadTokenException case above.
            if ((unwrap instanceof TransactionTooLargeException) && unwrap.getMessage() != null && unwrap.getMessage().contains("data parcel size")) {
                return "RD-532";
            }
            // Tests the outer throwable, so it matches only when the outer exception is itself an
            // IllegalArgumentException with this text.
            if ((throwable instanceof IllegalArgumentException) && throwable.getMessage() != null && throwable.getMessage().contains("pointerIndex out of range")) {
                return "CU-418";
            }
            if ((unwrap instanceof NullPointerException) && unwrap.getStackTrace()[0].getClassName().contains("AnimatorSet") && unwrap.getStackTrace()[0].getMethodName().contains("start")) {
                return "CU-1459";
            }
            if ((unwrap instanceof ClassNotFoundException) && unwrap.getMessage() != null && unwrap.getMessage().contains("Didn't find class") && unwrap.getMessage().contains("GeoIpCheckRequestService")) {
                return "RD-973";
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Limited to API levels 32 and 33, and matched by class-name substring.
            if ((sdkInt == 33 || sdkInt == 32) && unwrap.getClass().getName().contains("CannotDeliverBroadcastException") && unwrap.getMessage() != null && unwrap.getMessage().contains("can't deliver broadcast")) {
                return "PC-5417";
            }
            return null;
        }
    }
}
