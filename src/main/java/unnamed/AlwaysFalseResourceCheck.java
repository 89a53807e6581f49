/*
 * A one-argument Kotlin function that ignores its input and returns Boolean.FALSE; FALSE_RESULT is
 * a shared instance with arity 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseResourceCheck extends Lambda implements Function1 {
    public static final AlwaysFalseResourceCheck FALSE_RESULT = new AlwaysFalseResourceCheck(1);

    public AlwaysFalseResourceCheck(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.FALSE;
    }
}
