package unnamed;

/**
 * A screen that knows whether its current theme is dark.
 */
public interface ThemeAware {
    boolean isDarkTheme();
}
