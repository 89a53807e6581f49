package unnamed;

/**
 * Knows the application's launches and versions; the launch tracker is the one implementation.
 */
public interface SessionProvider {
}
