package unnamed;

/**
 * The edition given when the application is built: free or paid.
 */
public final class AppStatusImpl implements AppStatus {
    public final boolean isFreeVersion;

    public AppStatusImpl(boolean isFreeVersion) {
        this.isFreeVersion = isFreeVersion;
    }
}
