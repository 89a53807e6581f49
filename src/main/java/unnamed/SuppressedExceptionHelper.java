/*
 * Looks up Throwable.addSuppressed reflectively once, during class initialisation. The result is
 * kept in ADD_SUPPRESSED_METHOD, which stays null when no public method of that name takes exactly
 * one Throwable.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedExceptionHelper {
    public static final Method ADD_SUPPRESSED_METHOD;

    static {
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        Method method = null;
        for (Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                parameterTypes.getClass();
                // Only an overload with one parameter qualifies. Any other arity yields null,
                // which fails the Throwable check that follows.
                Class parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
        }
        ADD_SUPPRESSED_METHOD = method;
        // Scans for getSuppressed; the result is not kept.
        for (int i = 0; i < methods.length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
