/*
 * Checks digit grouping in two places. TextInput.text() groups the integer part by thousands with
 * commas and keeps any sign and fraction. SeparatorsFragment.preview renders 1234567.89 with the
 * chosen decimal and grouping symbols.
 */
package unnamed

import format.GroupingSymbol
import format.NumberFormatterConfig
import keys.DecimalSymbol
import org.junit.Assert.assertEquals
import org.junit.Test
import separatorsui.SeparatorsFragment

class SeparatorRulesTest {
    @Test
    fun typedDigitsAreGroupedByThousands() {
        assertEquals("1,234,567.5", TextInput("1234567.5").text())
        assertEquals("-1,234", TextInput("-1234").text())
        assertEquals("123", TextInput("123").text())
        // Fraction digits are never grouped, and numbers under four digits stay as they are.
        assertEquals("0.0001", TextInput("0.0001").text())
    }

    @Test
    fun previewWritesTheChosenSeparators() {
        // Space grouping uses U+202F, the narrow no-break space, so the expected text swaps it in.
        assertEquals("1 234 567,89".replace(' ', '\u202f'), SeparatorsFragment.preview(NumberFormatterConfig(DecimalSymbol.Comma, GroupingSymbol.Space)))
        assertEquals("1'234'567.89", SeparatorsFragment.preview(NumberFormatterConfig(DecimalSymbol.Point, GroupingSymbol.Apostrophe)))
        assertEquals("1234567.89", SeparatorsFragment.preview(NumberFormatterConfig(DecimalSymbol.Point, GroupingSymbol.None)))
    }
}
