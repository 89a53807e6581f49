/*
 * Immutable result holder pairing a success flag with a message; note that the constructor takes
 * the flag first.
 */
package unnamed;

public final class OperationResult {
    public final String message;
    public final boolean success;

    public OperationResult(boolean success, String message) {
        this.message = message;
        this.success = success;
    }
}
