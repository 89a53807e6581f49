package mode

/**
 * Which interface the app runs in.
 */
interface CalculatorModeSettings {
    fun currentMode(): CalculatorMode

    fun getBrand(): CalculatorMode = currentMode()
}
