package unnamed;

/**
 * What the view component injects into the history view; the view takes its dependencies from the component itself.
 */
public interface HistoryViewInjector {
}
