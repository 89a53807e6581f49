package unnamed;

/**
 * The app-open ad's small callbacks; the kind picks one. Kind 4 runs when the user leaves for the
 * app store or a web page, so the ad is skipped on the way back; kind 5 runs when the in-house ad
 * closes.
 */
public final class ListenerStub implements Runnable {
    public final int kind;

    public ListenerStub(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            AppOpenAdManager.skipNextShow();
        } else {
            AppOpenAdManager.showing = false;
        }
    }
}
