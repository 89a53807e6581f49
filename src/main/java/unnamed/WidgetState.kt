package unnamed

/** What the calculator widget shows: both display lines, which one has the focus, the decimal key. */
data class WidgetState(
    val expression: CharSequence,
    val result: CharSequence,
    val focus: Focus,
    val decimalMode: DecimalMode,
)

enum class Focus {
    EXPRESSION,
    RESULT,
}

enum class DecimalMode {
    POINT,
    COMMA,
}
