package unnamed

/** The two lines of the display. */
enum class InputFieldType {
    EXPRESSION,
    RESULT,
}
