package keys

/** A key whose function changes with the keypad's second mode. */
interface SecondaryModeAware {
    fun setSecondaryMode(secondaryMode: Boolean)
}
