package unnamed;

/**
 * The two tax keys: add the tax to an amount, or take it out of an amount that contains it.
 */
public enum PercentType {
    PLUS,
    MINUS;

    public final Operation operation() {
        return this == PLUS ? Operation.Add : Operation.Subtract;
    }
}
