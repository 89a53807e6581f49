package unnamed;

/**
 * What the view component injects into a keypad row; the view takes its dependencies from the component itself.
 */
public interface PortraitKeyRowInjector {
}
