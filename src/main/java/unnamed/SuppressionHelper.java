/*
 * Attaches a suppressed exception through the reflected addSuppressed method when that method was
 * found, and does nothing otherwise. Any failure is rethrown unchecked through sneakyThrow's
 * generic cast.
 */
package unnamed;

import java.lang.reflect.Method;

public class SuppressionHelper {

    public void addSuppressed(Throwable th, Throwable th2) {
        try {
            Method method = SuppressedExceptionHelper.ADD_SUPPRESSED_METHOD;
            if (method != null) {
                method.invoke(th, th2);
            }
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
