package keys

/** The decimal separator the keypad and the display use. */
enum class DecimalSymbol {
    Point,
    Comma,
}
