package unnamed

/** The number format settings of the new-theme screens: the decimal and the grouping separator. */
typealias FormatSettings = format.NumberFormatterConfig
