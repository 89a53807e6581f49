package unnamed

/** Which line of the display has the focus: the expression being typed, or its result. */
enum class InputMode {
    EXPRESSION,
    RESULT,
}
