/*
 * One Function1 whose behaviour is fixed by the int given at construction. Cases 0 to 4 take a
 * LifecycleOwner and return Unit. Case 6 tests for null. Case 7 turns a non-negative index into a
 * SeparatorStyle entry. Case 5 and any other value return a fixed string.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class ValueMapper implements Function1 {
    public final int $fallback;

    public ValueMapper(int i) {
        this.$fallback = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$fallback) {
            case 0:
                ((LifecycleOwner) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                ((LifecycleOwner) obj).getClass();
                return Unit.INSTANCE;
            case 2:
                ((LifecycleOwner) obj).getClass();
                return Unit.INSTANCE;
            case 3:
                ((LifecycleOwner) obj).getClass();
                return Unit.INSTANCE;
            case 4:
                ((LifecycleOwner) obj).getClass();
                return Unit.INSTANCE;
            case 6:
                return Boolean.valueOf(obj == null);
            case 7:
                Integer num2 = (Integer) obj;
                // Negative indexes give null: -1 gives null and 0 gives the first entry. An index
                // past the last entry throws from get.
                if (!(num2.intValue() >= 0)) {
                    num2 = null;
                }
                if (num2 != null) {
                    return (SeparatorStyle) SeparatorStyle.entries.get(num2.intValue());
                }
                return null;
            default:
                KProperty callbackMarker = (KProperty) obj;
                // Returned for 5 and for every value below 0 or above 7.
                return "was_sub_canceled";
        }
    }
}
