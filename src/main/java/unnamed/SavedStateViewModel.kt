package unnamed

class SavedStateViewModel(
    savedState: SavedStateHandle,
    dispatchers: CoroutineDispatchers,
    private val analytics: Analytics,
    persistenceController: PersistenceController,
    private val calculatorController: HistoryCalculatorController,
    private val clipboardController: ClipboardController,
    private val mathInputFormatter: MathInputFormatter,
) : BaseViewModel() {

    /**
     * Holds the controller's own state reference, so observers see the controller's state
     * directly.
     */
    val calculatorState = calculatorController.state

}
