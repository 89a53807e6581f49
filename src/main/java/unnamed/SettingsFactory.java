package unnamed;

/**
 * Where the launch tracker's settings come from.
 */
public interface SettingsFactory {
}
