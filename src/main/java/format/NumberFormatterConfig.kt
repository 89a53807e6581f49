package format

import keys.DecimalSymbol

/** The separators numbers are written with. */
data class NumberFormatterConfig(
    val decimalSymbol: DecimalSymbol,
    val groupingSymbol: GroupingSymbol,
) {
    companion object {
        /** Where no setting is at hand: a decimal point and commas between thousands. */
        @JvmField
        val DEFAULT = NumberFormatterConfig(DecimalSymbol.Point, GroupingSymbol.Comma)
    }
}

enum class GroupingSymbol {
    Comma,
    Point,
    Space,
    Apostrophe,
    None,
}
