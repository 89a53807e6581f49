/*
 * Stateless predicate, shared through INSTANCE, that returns a boxed Boolean telling whether its
 * argument is a KeyView; null gives false.
 */
package unnamed;

import com.zenrolio.calculator.resources.decimal.view.KeyView;
import kotlin.jvm.functions.Function1;

public final class KeyViewFilter implements Function1 {
    public static final KeyViewFilter INSTANCE = new KeyViewFilter();

    @Override
    public final Object invoke(Object arg) {
        return arg instanceof KeyView;
    }
}
