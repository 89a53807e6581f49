package unnamed;

/**
 * Ways the app sends the user outside it.
 */
public enum ExternalAction {
    GoToAppStore,
    OpenWebPage
}
