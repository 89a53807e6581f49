package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The pending operator of a calculation. The ordinals 1 to 4 are the four arithmetic operations.
 */
public enum Operation {
    None(""),
    Add("+"),
    Subtract("\u2212"),
    Multiply("\u00d7"),
    Divide("\u00f7");

    public static final Companion COMPANION = new Companion(null);
    public final String symbol;

    Operation(String symbol) {
        this.symbol = symbol;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The operation shown by the given symbol; an unknown symbol throws.
         */
        public static Operation parse(String symbol) {
            for (Operation operation : values()) {
                if (operation.symbol.equals(symbol)) {
                    return operation;
                }
            }
            throw new IllegalArgumentException("Unknown operation: " + symbol);
        }
    }
}
