package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

/**
 * Behaviour is chosen by $fallback.
 */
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
            case 5:
                Integer num = (Integer) obj;
                Object obj2 = null;
                // A negative id maps to null without a lookup.
                if (num.intValue() < 0) {
                    num = null;
                }
                if (num != null) {
                    int intValue = num.intValue();
                    SegmentType.COMPANION.getClass();
                    obj2 = SegmentTypes.fromId(intValue);
                }
                return obj2;
            case 6:
                return Boolean.valueOf(obj == null);
            case 7:
                Integer num2 = (Integer) obj;
                // A negative index yields null. An index past the end of entries throws from
                // List.get.
                if (!(num2.intValue() >= 0)) {
                    num2 = null;
                }
                if (num2 != null) {
                    return (SeparatorStyle) SeparatorStyle.entries.get(num2.intValue());
                }
                return null;
            case 8:
                SupportStatement supportStatement = (SupportStatement) obj;
                ResponseReader.Companion companion = ResponseReader.COMPANION;
                HashedSet hashedSet = new HashedSet();
                // Collects the first column of every row, truncated to int, into a set, so
                // duplicate values collapse.
                while (supportStatement.step()) {
                    hashedSet.add((int) supportStatement.getLong(0));
                }
                return SetBuilderUtils.build(hashedSet);
            // Any other kind returns this fixed key whatever the input.
            default:
                KProperty callbackMarker = (KProperty) obj;
                return "was_sub_canceled";
        }
    }
}
