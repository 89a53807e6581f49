/*
 * Wraps an Identifier with value semantics: two wrappers are equal exactly when their identifiers
 * are, and hashCode agrees. Loading the class builds and discards an identifier, then calls
 * Initialization.ensure(0).
 */
package unnamed;

public final class ValueWrapper {
    public final Identifier identifier;

    static {
        new ValueWrapperBuilder().identifierBuilder.build();
        Initialization.ensure(0);
    }

    public ValueWrapper(Identifier identifier) {
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueWrapper)) return false;
        ValueWrapper that = (ValueWrapper) o;
        return identifier.equals(that.identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }
}
