/*
 * Maps a locale's decimal and grouping separators onto the app's separator enums, once per
 * LocaleConfig, on the first read of numberFormatter.
 */
package format

import keys.DecimalSymbol
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The number format of a locale, read on first use. */
class LocaleConfig(locale: Locale) {
    val numberFormatter: Lazy<NumberFormatterConfig> = lazy {
        val symbols = DecimalFormatSymbols.getInstance(locale)
        // Any decimal separator other than a comma becomes Point; a no-break space becomes Space,
        // and an unlisted grouping character gives None.
        NumberFormatterConfig(
            decimalSymbol = if (symbols.decimalSeparator == ',') DecimalSymbol.Comma else DecimalSymbol.Point,
            groupingSymbol = when (symbols.groupingSeparator) {
                ',' -> GroupingSymbol.Comma
                '.' -> GroupingSymbol.Point
                ' ', '\u00a0', '\u202f' -> GroupingSymbol.Space
                '\'', '\u2019' -> GroupingSymbol.Apostrophe
                else -> GroupingSymbol.None
            },
        )
    }
}
