/*
 * Keeps one shared zero evaluation result for reuse.
 */
package unnamed;

public final class Results {
    public static final EvalResult.Value ZERO = new EvalResult.Value(0.0, true);

    private Results() {
    }
}
