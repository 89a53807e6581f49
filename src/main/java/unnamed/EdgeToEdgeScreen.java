package unnamed;

/**
 * A screen that draws behind the system bars, styling them for its light or dark theme.
 */
public interface EdgeToEdgeScreen {
    boolean isDarkTheme();

    void goEdgeToEdge();
}
