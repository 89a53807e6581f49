package unnamed;

import com.zenrolio.aicalc.math.model.EmptyExpressionException;

import org.javia.arity.Symbols;
import org.javia.arity.SyntaxException;

/**
 * Evaluates an expression: the formatter writes it as plain text, which the Arity symbols compute.
 * The degree forms of the trigonometric functions, and tang, are defined here.
 */
public final class ExpressionEvaluator {
    private static final String[] DEFINITIONS = {
            "tang(x)=tan(x)",
            "sind(x)=sin(x*\u03c0/180)",
            "cosd(x)=cos(x*\u03c0/180)",
            "tangd(x)=tan(x*\u03c0/180)",
            "asind(x)=asin(x)*180/\u03c0",
            "acosd(x)=acos(x)*180/\u03c0",
            "atand(x)=atan(x)*180/\u03c0",
    };

    private static Symbols symbols;

    private static synchronized Symbols symbols() throws SyntaxException {
        if (symbols == null) {
            Symbols created = new Symbols();
            for (String definition : DEFINITIONS) {
                created.define(created.compileWithName(definition));
            }
            symbols = created;
        }
        return symbols;
    }

    /**
     * In partial mode the operators left at the end are not part of the value yet, so "2+3×"
     * gives 5. An empty expression is an EmptyExpressionException.
     */
    public static EvalResult evaluate(ExpressionBuilder buffer, boolean partialMode) {
        ScientificNumber number = buffer.number;
        if (partialMode) {
            ScientificNumber trimmed = new ScientificNumber();
            trimmed.parts.addAll(number.parts);
            while (!trimmed.parts.isEmpty() && !isComplete(trimmed.parts.get(trimmed.parts.size() - 1))) {
                trimmed.parts.remove(trimmed.parts.size() - 1);
            }
            number = trimmed;
        }
        if (number.parts.isEmpty()) {
            return new EvalResult.Error(new EmptyExpressionException(), partialMode);
        }
        try {
            String text = ExpressionFormatter.formatExpression(number);
            return new EvalResult.Value(symbols().eval(text), !partialMode);
        } catch (SyntaxException e) {
            return new EvalResult.Error(e, partialMode);
        } catch (RuntimeException e) {
            return new EvalResult.Error(e, partialMode);
        }
    }

    /** An operand, a closing parenthesis or a postfix operator can end an expression. */
    private static boolean isComplete(InputItem item) {
        if (item.isValid()) {
            return true;
        }
        return item instanceof FunctionItem && ((FunctionItem) item).function instanceof LabeledTextItem;
    }
}
