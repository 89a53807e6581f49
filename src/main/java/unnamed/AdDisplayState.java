/*
 * Read-only view of whether an ad exists, is showing or has completed, plus its info.
 */
package unnamed;

public interface AdDisplayState {
    boolean hasAd();
    boolean isShowing();
    boolean isCompleted();
    AdInfo getAdInfo();
}
