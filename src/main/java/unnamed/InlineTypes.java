/*
 * Reports whether a serial descriptor column is inline. A column qualifies either as the single
 * inline marker or as one of four descriptors collected into a set at class load.
 */
package unnamed;

import java.util.Set;

public abstract class InlineTypes {
    public static final Set<Column> INLINE_TYPES;

    static {
        // Reading each companion makes those classes initialize before their descriptors are
        // collected into the set.
        UIntSerializer.COMPANION.getClass();
        ULongSerializer.COMPANION.getClass();
        UShortSerializer.COMPANION.getClass();
        ShortArrays.COMPANION.getClass();
        INLINE_TYPES = ArrayUtils.setOf(new Column[]{UIntArraySerializer.descriptor, ULongArraySerializer.descriptor, UByteSerializer.descriptor, ShortArrayDefaults.descriptor});
    }

    public static final boolean isInlineMarker(Column column) {
        column.getClass();
        return column.isInline() && column.equals(InlineDescriptors.INLINE_MARKER);
    }

    public static final boolean isInlineType(Column column) {
        column.getClass();
        // Both checks also require isInline, so a column equal to a set member that is not inline
        // returns false.
        return column.isInline() && INLINE_TYPES.contains(column);
    }
}
