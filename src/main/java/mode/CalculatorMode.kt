package mode

/**
 * The interface the launcher opens: the decimal calculator (PLUS) or the new-theme interface.
 */
enum class CalculatorMode {
    PLUS,
    NEW_THEME,
}
