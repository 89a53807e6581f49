/*
 * Labels two known platform-only crash patterns by looking at the unwrapped throwable's top stack
 * frame. It returns null when there is no frame, when any frame in the original cause chain
 * belongs to the app package, or when neither pattern matches. Frames from the
 * ZenrolioExceptionHandler class are excluded from the app-package check.
 */
package unnamed;

import com.zenrolio.foundation.android.ExceptionClassifier;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CrashClassifier implements ExceptionClassifier {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public final String classify(Throwable th) {
        StackTraceElement stackTraceElement;
        String label;
        // The unwrapped throwable supplies the type, message and top frame, but the package scan
        // further down walks the original throwable's chain.
        Throwable unwrapped = ExceptionUnwrapper.unwrap(th);
        StackTraceElement[] stackTrace = unwrapped.getStackTrace();
        // An empty stack trace has no top frame to match, so classification gives up with null.
        if (stackTrace.length == 0) {
            stackTraceElement = null;
        } else {
            stackTraceElement = stackTrace[0];
        }
        if (stackTraceElement == null) {
            return null;
        }
        // Leave crashes that pass through the app's own code unclassified
        Throwable th2 = th;
        while (th2 != null) {
            StackTraceElement[] stackTrace2 = th2.getStackTrace();
            for (StackTraceElement stackTraceElement2 : stackTrace2) {
                String className = stackTraceElement2.getClassName();
                if (className.startsWith("com.zenrolio.") && !stackTraceElement2.getClassName().startsWith("com.zenrolio.foundation.android.ZenrolioExceptionHandler")) {
                    return null;
                }
            }
            Throwable cause = th2.getCause();
            // A throwable that lists itself as its cause ends the walk instead of looping on
            // itself forever.
            th2 = cause != th2 ? cause : null;
        }
        // For example, a NullPointerException whose top frame is
        // ViewRootImpl.fireAccessibilityFocusEventIfHasFocusedNode is labelled
        // PlatformAccessibilityDispatch.
        if ((unwrapped instanceof NullPointerException) && Objects.equals(stackTraceElement.getClassName(), "android.view.ViewRootImpl") && Objects.equals(stackTraceElement.getMethodName(), "fireAccessibilityFocusEventIfHasFocusedNode")) {
            label = "PlatformAccessibilityDispatch";
        } else if (!unwrapped.getClass().equals(RuntimeException.class) || !Objects.equals(unwrapped.getMessage(), "bad array lengths") || !Objects.equals(stackTraceElement.getClassName(), "android.os.Parcel")) {
            return null;
        } else {
            label = "PlatformParcelArrayLengths";
        }
        return label;
    }
}
