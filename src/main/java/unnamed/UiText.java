package unnamed;

/**
 * A text to show to the user, such as a string resource.
 */
public interface UiText {
}
