package calculator

/**
 * An activity that hosts the calculator fragment.
 */
interface CalculatorFragmentHost
