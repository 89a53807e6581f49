// Stand-in for the Arity expression library (org.javia.arity), which no registry here serves: it
// evaluates an arithmetic expression with the usual precedence (unary minus, then ^ from the right,
// then × ÷ and implied multiplication, then + −), the postfix ! and %, √, the constants π and e,
// the library's built-in functions and functions defined with "name(x)=body".
package org.javia.arity;

import java.util.HashMap;
import java.util.Map;

public class Symbols {
    private final Map<String, FunctionAndName> defined = new HashMap<>();

    public double eval(String expression) throws SyntaxException {
        return new Parser(expression, new HashMap<>()).parseAll();
    }

    /** Reads a definition such as "sind(x)=sin(x*π/180)". */
    public FunctionAndName compileWithName(String source) throws SyntaxException {
        int equals = source.indexOf('=');
        int open = source.indexOf('(');
        int close = source.indexOf(')');
        if (equals < 0 || open < 0 || close < open || close > equals) {
            throw new SyntaxException("expected name(x)=body", source, 0);
        }
        // Everything between the first pair of parentheses becomes one parameter name, so
        // "f(x,y)=x+y" gets a single parameter named "x,y", and calling it then fails on the
        // unknown name x; the Arity library itself compiles functions of several variables.
        return new FunctionAndName(source.substring(0, open).trim(),
                source.substring(open + 1, close).trim(), source.substring(equals + 1).trim());
    }

    public void define(FunctionAndName function) {
        defined.put(function.name, function);
    }

    private final class Parser {
        private final String text;
        private final Map<String, Double> variables;
        private int pos;

        Parser(String text, Map<String, Double> variables) {
            this.text = text;
            this.variables = variables;
        }

        double parseAll() throws SyntaxException {
            double value = parseSum();
            skipSpaces();
            if (pos < text.length()) {
                throw error("unexpected '" + text.charAt(pos) + "'");
            }
            return value;
        }

        private SyntaxException error(String message) {
            return new SyntaxException(message, text, pos);
        }

        private void skipSpaces() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        private boolean take(char c) {
            skipSpaces();
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private double parseSum() throws SyntaxException {
            double value = parseProduct();
            while (true) {
                if (take('+')) {
                    value += parseProduct();
                } else if (take('-') || take('\u2212')) {
                    value -= parseProduct();
                } else {
                    return value;
                }
            }
        }

        private double parseProduct() throws SyntaxException {
            double value = parseUnary();
            while (true) {
                if (take('*') || take('\u00d7')) {
                    value *= parseUnary();
                } else if (take('/') || take('\u00f7')) {
                    value /= parseUnary();
                } else if (startsOperand()) {
                    value *= parseUnary();
                } else {
                    return value;
                }
            }
        }

        /** An operand right after another one multiplies it, as in 2π or 3(4). */
        private boolean startsOperand() {
            skipSpaces();
            if (pos >= text.length()) {
                return false;
            }
            char c = text.charAt(pos);
            return Character.isLetterOrDigit(c) || c == '.' || c == '(' || c == '\u221a'
                    || c == '\u03c0' || c == '\u221e';
        }

        private double parseUnary() throws SyntaxException {
            if (take('-') || take('\u2212')) {
                return -parseUnary();
            }
            if (take('+')) {
                return parseUnary();
            }
            return parsePower();
        }

        private double parsePower() throws SyntaxException {
            double base = parsePostfix();
            if (take('^')) {
                return Math.pow(base, parseUnary());
            }
            return base;
        }

        private double parsePostfix() throws SyntaxException {
            double value = parsePrimary();
            while (true) {
                if (take('!')) {
                    value = factorial(value);
                } else if (take('%')) {
                    value = value / 100.0;
                } else {
                    return value;
                }
            }
        }

        private double parsePrimary() throws SyntaxException {
            skipSpaces();
            if (pos >= text.length()) {
                throw error("expression ends early");
            }
            char c = text.charAt(pos);
            if (take('(')) {
                double value = parseSum();
                if (!take(')')) {
                    throw error("expected ')'");
                }
                return value;
            }
            if (take('\u221a')) {
                return Math.sqrt(parsePower());
            }
            if (take('\u03c0')) {
                return Math.PI;
            }
            if (take('\u221e')) {
                return Double.POSITIVE_INFINITY;
            }
            if (Character.isDigit(c) || c == '.') {
                return parseNumber();
            }
            if (Character.isLetter(c)) {
                int start = pos;
                while (pos < text.length() && Character.isLetterOrDigit(text.charAt(pos))) {
                    pos++;
                }
                String name = text.substring(start, pos);
                if (take('(')) {
                    // Only one argument is read, so a call such as f(1,2) stops at the comma with
                    // "expected ')'", whereas the Arity library evaluates calls with several
                    // arguments.
                    double argument = parseSum();
                    if (!take(')')) {
                        throw error("expected ')'");
                    }
                    return call(name, argument);
                }
                return constant(name);
            }
            throw error("unexpected '" + c + "'");
        }

        private double parseNumber() throws SyntaxException {
            int start = pos;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            if (pos < text.length() && text.charAt(pos) == 'E') {
                pos++;
                if (pos < text.length() && (text.charAt(pos) == '-' || text.charAt(pos) == '+')) {
                    pos++;
                }
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    pos++;
                }
            }
            try {
                return Double.parseDouble(text.substring(start, pos));
            } catch (NumberFormatException e) {
                pos = start;
                throw error("malformed number");
            }
        }

        private double constant(String name) throws SyntaxException {
            Double variable = variables.get(name);
            if (variable != null) {
                return variable;
            }
            switch (name) {
                case "pi":
                    return Math.PI;
                case "e":
                    return Math.E;
                case "Infinity":
                    return Double.POSITIVE_INFINITY;
                case "NaN":
                    return Double.NaN;
                default:
                    throw error("unknown name " + name);
            }
        }

        private double call(String name, double x) throws SyntaxException {
            FunctionAndName function = defined.get(name);
            if (function != null) {
                Map<String, Double> frame = new HashMap<>(variables);
                frame.put(function.parameter, x);
                return new Parser(function.body, frame).parseAll();
            }
            switch (name) {
                case "sin": return Math.sin(x);
                case "cos": return Math.cos(x);
                case "tan": return Math.tan(x);
                case "asin": return Math.asin(x);
                case "acos": return Math.acos(x);
                case "atan": return Math.atan(x);
                case "sinh": return Math.sinh(x);
                case "cosh": return Math.cosh(x);
                case "tanh": return Math.tanh(x);
                case "asinh": return Math.log(x + Math.sqrt(x * x + 1));
                case "acosh": return Math.log(x + Math.sqrt(x * x - 1));
                case "atanh": return 0.5 * Math.log((1 + x) / (1 - x));
                case "exp": return Math.exp(x);
                case "ln": return Math.log(x);
                case "log": case "lg": case "log10": return Math.log10(x);
                case "log2": return Math.log(x) / Math.log(2);
                case "sqrt": return Math.sqrt(x);
                case "cbrt": return Math.cbrt(x);
                case "abs": return Math.abs(x);
                default: throw error("unknown function " + name);
            }
        }

        /** Whole numbers multiply out; others go through the gamma function. */
        private double factorial(double x) {
            if (x == Math.rint(x) && x >= 0) {
                double product = 1;
                for (int i = 2; i <= x && product != Double.POSITIVE_INFINITY; i++) {
                    product *= i;
                }
                return product;
            }
            return gamma(x + 1);
        }

        private double gamma(double x) {
            if (x < 0.5) {
                return Math.PI / (Math.sin(Math.PI * x) * gamma(1 - x));
            }
            double[] g = {0.99999999999980993, 676.5203681218851, -1259.1392167224028,
                    771.32342877765313, -176.61502916214059, 12.507343278686905,
                    -0.13857109526572012, 9.9843695780195716e-6, 1.5056327351493116e-7};
            x -= 1;
            double a = g[0];
            double t = x + 7.5;
            for (int i = 1; i < 9; i++) {
                a += g[i] / (x + i);
            }
            return Math.sqrt(2 * Math.PI) * Math.pow(t, x + 0.5) * Math.exp(-t) * a;
        }
    }
}
