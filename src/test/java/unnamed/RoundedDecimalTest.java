package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * The calculator's number rules: every result is rounded half-up to 30 significant digits, a
 * quotient first to 40 decimals, and a division by zero fails (the engine shows it as an error).
 */
public class RoundedDecimalTest {
    private static RoundedDecimal d(String text) {
        return new RoundedDecimal(text);
    }

    @Test
    public void arithmeticIsExactWithinThirtyDigits() {
        assertEquals(d("50"), d("12.5").multiply(d("4")));
        assertEquals(d("0.3"), d("0.1").add(d("0.2")));
        assertEquals(d("-2.5"), d("7.5").subtract(d("10")));
        assertEquals(d("3.125"), d("12.5").divide(d("4")));
    }

    @Test
    public void resultsRoundHalfUpToThirtyDigits() {
        assertEquals("0.666666666666666666666666666667", d("2").divide(d("3")).toString());
        assertEquals("0.333333333333333333333333333333", d("1").divide(d("3")).toString());
        assertEquals("1.23456789012345678901234567890E+32",
                d("123456789012345678901234567890").multiply(d("1000")).add(d("123")).toString());
    }

    @Test
    public void divisionByZeroFails() {
        assertThrows(ArithmeticException.class, () -> d("7").divide(d("0")));
    }
}
