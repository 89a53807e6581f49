package unnamed;

/**
 * Error for a lone surrogate at a given index, carrying that index and the total length in its
 * message.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
