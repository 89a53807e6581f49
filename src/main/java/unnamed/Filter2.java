package unnamed;

public interface Filter2 {
    /**
     * One test per AnalyticsEvent; implementations decide what passes.
     */
    boolean accepts(AnalyticsEvent eventName);
}
