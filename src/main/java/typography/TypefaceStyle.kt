package typography

/** The roles text plays on the converter screens, each with its weight. */
enum class TypefaceStyle(val family: String) {
    EXPRESSION("sans-serif-light"),
    REGULAR("sans-serif"),
}
