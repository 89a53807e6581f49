package unnamed;

public final class LiveTextSource implements DisplayText {
    public final CalculatorModel source;

    public LiveTextSource(CalculatorModel source) {
        source.getClass();
        this.source = source;
    }

    @Override
    public final String getText() {
        // Reads the current state on every call. The source must be a CalculatorViewModel.
        return ((CalculatorViewModel) this.source).displayStateFlow.getValue().toString();
    }
}
