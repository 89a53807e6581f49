package unnamed;

/**
 * Which edition of the app runs.
 */
public interface AppStatus {
}
