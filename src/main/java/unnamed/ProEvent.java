package unnamed;

/**
 * An answer of an interaction dialog on the app's event bus, for the screen that showed it.
 */
public interface ProEvent {
}
