package calculator

/** The two designs of the app: the classic calculator and the new theme. */
object ThemeConfig {
    enum class ThemeMode { OLD, NEW }
}
