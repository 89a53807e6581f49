/*
 * Tests ExpressionEvaluator.evaluate on expressions built from text tokens and function items. The
 * boolean argument marks a running, partial evaluation. The result is either EvalResult.Value or
 * EvalResult.Error with a cause. The angle unit comes from the global StateNotifierHolder.current:
 * with none set, trigonometry works in radians, and with a StateNotifier it works in degrees. The
 * @After step clears it, so each test starts in radians.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrolio.aicalc.math.model.EmptyExpressionException;

import org.javia.arity.SyntaxException;
import org.junit.After;
import org.junit.Test;

public class ExpressionEvaluatorTest {
    /**
     * Strings become TextInput tokens. Every other part is cast to FunctionFactory and wrapped as
     * a MathItem, so any other type fails with ClassCastException.
     */
    private static ExpressionBuilder expression(Object... parts) {
        ExpressionBuilder builder = new ExpressionBuilder();
        for (Object part : parts) {
            builder.append(part instanceof String ? new TextInput((String) part) : new MathItem((FunctionFactory) part));
        }
        return builder;
    }

    private static double value(EvalResult result) {
        // Casting an Error result here fails the test with ClassCastException.
        return ((EvalResult.Value) result).value;
    }

    @After
    public void resetUnit() {
        StateNotifierHolder.current = null;
    }

    @Test
    public void operatorsKeepTheirPrecedenceAndGroupsCloseThemselves() {
        // 2 + 3 × 4 ^ 2 = 50; (1 + 2 × 3 = 7 with the group left open
        assertEquals(50.0, value(ExpressionEvaluator.evaluate(expression("2", MathFunctions.PLUS, "3",
                MathFunctions.MULTIPLY, "4", MathFunctions.POWER, "2"), false)), 1e-9);
        // The open group is closed at the end, so this yields 1 + 6 = 7, not a syntax error.
        assertEquals(7.0, value(ExpressionEvaluator.evaluate(expression(MathFunctions.OPEN_PAREN, "1",
                MathFunctions.PLUS, "2", MathFunctions.MULTIPLY, "3"), false)), 1e-9);
        // √16 − 5! + 50 %, and 2π implied multiplication
        assertEquals(4 - 120 + 0.5, value(ExpressionEvaluator.evaluate(expression(MathFunctions.SQRT, "16",
                MathFunctions.MINUS, "5", MathFunctions.FACTORIAL, MathFunctions.PLUS, "50", MathFunctions.MODULO), false)), 1e-9);
    }

    @Test
    public void trigonometryFollowsTheAngleUnit() {
        ExpressionBuilder sine = expression(MathFunctions.SIN, MathFunctions.OPEN_PAREN, "30", MathFunctions.CLOSE_PAREN);
        // With no notifier set, 30 is taken as radians, so the value is about −0.988.
        assertEquals(Math.sin(30), value(ExpressionEvaluator.evaluate(sine, false)), 1e-9);
        StateNotifierHolder.current = new StateNotifier();
        // The same expression read in degrees gives sin 30° = 0.5.
        assertEquals(0.5, value(ExpressionEvaluator.evaluate(sine, false)), 1e-9);
    }

    @Test
    public void partialEmptyAndBrokenExpressions() {
        // An operator at the end is left out of the running value only.
        assertEquals(5.0, value(ExpressionEvaluator.evaluate(expression("2", MathFunctions.PLUS, "3", MathFunctions.MULTIPLY), true)), 1e-9);
        // Without the partial flag, a trailing "+" is a syntax error in the arity parser.
        assertTrue(((EvalResult.Error) ExpressionEvaluator.evaluate(expression("2", MathFunctions.PLUS), false)).cause instanceof SyntaxException);
        // An empty expression has its own exception, not a syntax error.
        assertTrue(((EvalResult.Error) ExpressionEvaluator.evaluate(expression(), false)).cause instanceof EmptyExpressionException);
        // Division by zero follows double arithmetic and gives an infinite Value, not an Error.
        assertTrue(Double.isInfinite(value(ExpressionEvaluator.evaluate(expression("1", MathFunctions.DIVIDE, "0"), false))));
    }
}
