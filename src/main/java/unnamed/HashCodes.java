package unnamed;

/** Steps of a data class's hash code. */
public final class HashCodes {
    private HashCodes() {
    }

    /** Adds the flag's hash to hash, then multiplies by factor: (hash + hash(flag)) * factor. */
    public static int hashWith(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }
}
