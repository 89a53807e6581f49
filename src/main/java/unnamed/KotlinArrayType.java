/*
 * Collection type reported as "kotlin.Array".
 */
package unnamed;

public final class KotlinArrayType extends CollectionType {
    public KotlinArrayType(Column elementSerializer) {
        // Passes null as the second argument to CollectionType.
        super(elementSerializer, null);
    }

    @Override
    public final String typeName() {
        return "kotlin.Array";
    }
}
