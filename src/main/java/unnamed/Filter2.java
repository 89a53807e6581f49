package unnamed;

public interface Filter2 {
    /**
     * One test per EventName; implementations decide what passes.
     */
    boolean accepts(EventName eventName);
}
