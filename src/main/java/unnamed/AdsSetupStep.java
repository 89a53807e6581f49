package unnamed;

/**
 * One step of the application's set-up, run once from the application's onCreate.
 */
public interface AdsSetupStep {
    void setUp();
}
