package unnamed;

public interface AnalyticsEventFilter {
    /**
     * One test per AnalyticsEvent; implementations decide what passes.
     */
    boolean accepts(AnalyticsEvent eventName);
}
