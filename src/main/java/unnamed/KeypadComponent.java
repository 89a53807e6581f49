package unnamed;

/**
 * What the view component injects into the keypad; the view takes its dependencies from the component itself.
 */
public interface KeypadComponent {
}
