package unnamed;

/**
 * Represents an operation that accepts a single input argument and returns no result.
 */
public interface Consumer {

    /**
     * The argument is untyped, so implementations cast it to the type they expect.
     */
    void invoke(Object obj);

}
