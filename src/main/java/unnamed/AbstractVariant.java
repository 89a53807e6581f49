package unnamed;

public abstract class AbstractVariant extends VariantBase {
    /**
     * The marker is ignored and the base always receives null.
     */
    public AbstractVariant(ConstructorMarker constructorMarker) {
        super(null);
    }
}
