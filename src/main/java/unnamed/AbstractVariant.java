/*
 * Abstract subtype of VariantBase whose constructor ignores its marker argument and passes null to
 * the superclass constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractVariant extends VariantBase {
    public AbstractVariant(DefaultConstructorMarker constructorMarker) {
        super(null);
    }
}
