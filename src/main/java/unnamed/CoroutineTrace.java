/*
 * Builds a stack trace element whose class is "_COROUTINE." plus the CoroutineBoundary simple name
 * and whose method is "_", with file and line taken from this method's own top frame.
 */
package unnamed;

public final class CoroutineTrace {

    public static void logCoroutineFrame() {
        Throwable throwable = new Exception();

        String coroutineName = CoroutineBoundary.class.getSimpleName();
        StackTraceElement firstStackElement = throwable.getStackTrace()[0];
        StackTraceElement stackTraceElement = new StackTraceElement(
            "_COROUTINE.".concat(coroutineName), "_",
            firstStackElement.getFileName(),
            firstStackElement.getLineNumber());
    }
}
