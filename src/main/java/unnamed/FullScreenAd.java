/*
 * Declares loading a full-screen ad with a request and showing it on an activity with options.
 */
package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface FullScreenAd {
    void loadAd(@NotNull AdRequest request);

    void show(@NotNull Activity activity, @NotNull ShowOptions options);
}
