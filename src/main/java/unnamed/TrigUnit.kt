package unnamed

/** The angle unit the calculator's trigonometric keys use. */
enum class TrigUnit {
    DEGREES,
    RADIANS,
}
