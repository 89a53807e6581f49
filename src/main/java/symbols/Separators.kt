/*
 * Turns the separator settings into the literal text used when numbers are formatted; grouping
 * None puts nothing between digit groups.
 */
package symbols

import format.GroupingSymbol
import keys.DecimalSymbol

fun decimalSeparator(symbol: DecimalSymbol): String = when (symbol) {
    DecimalSymbol.Point -> "."
    DecimalSymbol.Comma -> ","
}

fun groupingSeparator(symbol: GroupingSymbol): String = when (symbol) {
    GroupingSymbol.Comma -> ","
    GroupingSymbol.Point -> "."
    // A narrow no-break space, so digit groups never split across lines.
    GroupingSymbol.Space -> "\u202f"
    GroupingSymbol.Apostrophe -> "'"
    GroupingSymbol.None -> ""
}
