package unnamed

/** The keypad's layout: the basic keys only, or with the scientific ones. [value] is what is saved. */
enum class KeypadMode(val value: Int) {
    BASIC(0),
    SCIENTIFIC(1),
}
