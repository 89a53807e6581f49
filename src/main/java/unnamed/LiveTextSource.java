/*
 * Gives text on demand by reading the view model's display state flow and stringifying its current
 * value on every getText call.
 */
package unnamed;

public final class LiveTextSource implements TextSource {
    public final CalculatorViewModel source;

    public LiveTextSource(CalculatorViewModel source) {
        // Throws at once on a null view model.
        source.getClass();
        this.source = source;
    }

    @Override
    public final String getText() {
        return this.source.displayStateFlow.getValue().toString();
    }
}
