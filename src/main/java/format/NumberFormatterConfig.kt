package format

import keys.DecimalSymbol

/** The separators numbers are written with. */
data class NumberFormatterConfig(
    val decimalSymbol: DecimalSymbol,
    val groupingSymbol: GroupingSymbol,
)

enum class GroupingSymbol {
    Comma,
    Point,
    Space,
    Apostrophe,
    None,
}
