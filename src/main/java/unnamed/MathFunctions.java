/*
 * Defines the calculator's function and operator constants. Each is built from three strings by a
 * FunctionFactory helper (unary, binary, postfix or create) or by the interface's own prefix
 * helper, and the helper chosen fixes the constant's type. Fields are initialized in declaration
 * order on first use of the interface, so prefix calls run interleaved with the factory calls.
 */
package unnamed;

public interface MathFunctions {

    /**
     * The first two strings carry HTML subscript markup; the third is the plain form lg.
     */
    UnaryFunction LOG10 = FunctionFactory.unary("log<sub><small>10</small></sub>", "log<sub><small>10</small></sub>", "lg");

    UnaryFunction LN = FunctionFactory.unary("ln", "ln", "ln");

    UnaryFunction LOG2 = FunctionFactory.unary("log<sub><small>2</small></sub>", "log<sub><small>2</small></sub>", "log2");

    /**
     * Created with the interface's own prefix helper rather than a FunctionFactory method.
     */
    PrefixFunction SQRT = prefix("\u221ax", "\u221a", "\u221a");

    PrefixFunction CBRT = prefix("\u221bx", "\u221b", "cbrt");

    /**
     * binary takes two booleans after the strings; POWER passes false for both, while the
     * arithmetic operators below pass true.
     */
    ToggleOption POWER = FunctionFactory.binary("x<sup><small>n</small></sup>", "^", "^", false, false);

    LabeledTextItem SQUARE = FunctionFactory.postfix("x<sup><small>2</small></sup>", "<sup><small>2</small></sup>", "^2");

    LabeledTextItem CUBE = FunctionFactory.postfix("x<sup><small>3</small></sup>", "<sup><small>3</small></sup>", "^3");

    LabeledTextItem RECIPROCAL = FunctionFactory.postfix("x<sup><small>-1</small></sup>", "<sup><small>-1</small></sup>", "^-1");

    /**
     * EXP and TIMES_10_POWER share the same second and third strings and the same flags, and
     * differ only in the first string.
     */
    ToggleOption EXP = FunctionFactory.binary("exp", "\u00d710 ^", "\u00d710 ^", true, true);

    ToggleOption TIMES_10_POWER = FunctionFactory.binary("\u00d710<sup><small>n</small></sup>", "\u00d710 ^", "\u00d710 ^", true, true);

    UnaryFunction SIN = FunctionFactory.unary("sin", "sin", "sin");

    UnaryFunction COS = FunctionFactory.unary("cos", "cos", "cos");

    UnaryFunction TAN = FunctionFactory.unary("tan", "tan", "tan");

    UnaryFunction ASIN = FunctionFactory.unary("sin<sup><small>-1</small></sup>", "sin<sup><small>-1</small></sup>", "asin");

    UnaryFunction ACOS = FunctionFactory.unary("cos<sup><small>-1</small></sup>", "cos<sup><small>-1</small></sup>", "acos");

    UnaryFunction ATAN = FunctionFactory.unary("tan<sup><small>-1</small></sup>", "tan<sup><small>-1</small></sup>", "atan");

    UnaryFunction SINH = FunctionFactory.unary("sinh", "sinh", "sinh");

    UnaryFunction COSH = FunctionFactory.unary("cosh", "cosh", "cosh");

    UnaryFunction TANH = FunctionFactory.unary("tanh", "tanh", "tanh");

    UnaryFunction ASINH = FunctionFactory.unary("sinh<sup><small>-1</small></sup>", "sinh<sup><small>-1</small></sup>", "asinh");

    UnaryFunction ACOSH = FunctionFactory.unary("cosh<sup><small>-1</small></sup>", "cosh<sup><small>-1</small></sup>", "acosh");

    UnaryFunction ATANH = FunctionFactory.unary("tanh<sup><small>-1</small></sup>", "tanh<sup><small>-1</small></sup>", "atanh");

    /**
     * PI and E are the only constants built with create, each with a trailing true.
     */
    FunctionFactory PI = FunctionFactory.create("\u03c0", "\u03c0", "\u03c0", true);

    FunctionFactory E = FunctionFactory.create("e", "e", "e", true);

    LabeledTextItem FACTORIAL = FunctionFactory.postfix("x!", "!", "!");

    ToggleOption PLUS = FunctionFactory.binary("+", "+", "+", true, true);

    ToggleOption MINUS = FunctionFactory.binary("\u2212", "\u2212", "\u2212", true, true);

    ToggleOption MULTIPLY = FunctionFactory.binary("\u00d7", "\u00d7", "\u00d7", true, true);

    ToggleOption DIVIDE = FunctionFactory.binary("\u00f7", "\u00f7", "\u00f7", true, true);

    LabeledTextItem MODULO = FunctionFactory.postfix("%", "%", "%");

    PrefixFunction OPEN_PAREN = prefix("(", "(", "(");

    /**
     * Parentheses are split: the opening one is a prefix function and the closing one is a postfix
     * item.
     */
    LabeledTextItem CLOSE_PAREN = FunctionFactory.postfix(")", ")", ")");

    PrefixFunction NEGATE = prefix("negate", "\u2212", "-");

    // Prefix functions are created after the factory has been initialized.
    static PrefixFunction prefix(String label, String symbol, String token) {
        // Runs on every prefix call, so it runs once each for SQRT, CBRT, OPEN_PAREN and NEGATE
        // during interface initialization.
        FunctionFactory.ensureInitialized();
        return new PrefixFunction(label, symbol, token);
    }
}
