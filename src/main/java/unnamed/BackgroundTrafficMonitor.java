/*
 * Holds a static instance slot and creates a logger tagged BackgroundTrafficMonitor when the class
 * loads.
 */
package unnamed;

public final class BackgroundTrafficMonitor {
    public static BackgroundTrafficMonitor instance;

    static {
        LogFactory.getLogger("BackgroundTrafficMonitor");
    }
}
