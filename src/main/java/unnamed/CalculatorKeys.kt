/*
 * Turns a clicked keypad view's id into the CalculatorButton that the calculator logic acts on.
 * One fixed map holds the pairs, and buttonFor is its only reader. Adding a key means adding its
 * id and button here, and an id that is left out comes back as null rather than as an error.
 */
package unnamed

import com.zenrolio.calculator.freedecimal.R

/** The calculator button each key of the keypad stands for. */
object CalculatorKeys {
    /**
     * Forty-two pairs, one for each keypad view, and each button is named once. mapOf keeps the
     * last pair when an id is listed twice, so a duplicate id would silently drop the earlier
     * button.
     */
    private val buttons = mapOf(
        R.id.keypad_clear to CalculatorButton.CLEAR,
        R.id.keypad_2nd to CalculatorButton.SECONDARY,
        R.id.keypad_mc to CalculatorButton.MC,
        R.id.keypad_m_plus to CalculatorButton.M_PLUS,
        R.id.keypad_m_minus to CalculatorButton.M_MINUS,
        R.id.keypad_mr to CalculatorButton.MR,
        R.id.keypad_sin to CalculatorButton.SIN,
        R.id.keypad_cos to CalculatorButton.COS,
        R.id.keypad_tan to CalculatorButton.TAN,
        R.id.keypad_sinh to CalculatorButton.SIN_H,
        R.id.keypad_cosh to CalculatorButton.COS_H,
        R.id.keypad_tanh to CalculatorButton.TAN_H,
        R.id.keypad_pi to CalculatorButton.PI,
        R.id.keypad_e to CalculatorButton.E,
        R.id.keypad_sqrt to CalculatorButton.SQRT,
        R.id.keypad_paren to CalculatorButton.PAREN,
        R.id.keypad_percent to CalculatorButton.PERCENT,
        R.id.keypad_div to CalculatorButton.DIV,
        R.id.keypad_ln to CalculatorButton.LN,
        R.id.keypad_log10 to CalculatorButton.LOG10,
        R.id.keypad_7 to CalculatorButton.SEVEN,
        R.id.keypad_8 to CalculatorButton.EIGHT,
        R.id.keypad_9 to CalculatorButton.NINE,
        R.id.keypad_mul to CalculatorButton.MUL,
        R.id.keypad_invert to CalculatorButton.INVERT,
        R.id.keypad_cbrt to CalculatorButton.CBRT,
        R.id.keypad_4 to CalculatorButton.FOUR,
        R.id.keypad_5 to CalculatorButton.FIVE,
        R.id.keypad_6 to CalculatorButton.SIX,
        R.id.keypad_minus to CalculatorButton.MINUS,
        R.id.keypad_x2 to CalculatorButton.POW_2,
        R.id.keypad_xn to CalculatorButton.POW_N,
        R.id.keypad_1 to CalculatorButton.ONE,
        R.id.keypad_2 to CalculatorButton.TWO,
        R.id.keypad_3 to CalculatorButton.THREE,
        R.id.keypad_plus to CalculatorButton.PLUS,
        R.id.keypad_factorial to CalculatorButton.FACT,
        R.id.keypad_x3 to CalculatorButton.POW_3,
        R.id.keypad_0 to CalculatorButton.ZERO,
        R.id.keypad_comma to CalculatorButton.COMMA,
        R.id.keypad_backspace to CalculatorButton.BACKSPACE,
        R.id.keypad_equals to CalculatorButton.EQUALS,
    )

    /**
     * A plain lookup: R.id.keypad_7 gives SEVEN, and any view id that is not in the map gives
     * null, which callers must handle.
     */
    fun buttonFor(viewId: Int): CalculatorButton? = buttons[viewId]
}
