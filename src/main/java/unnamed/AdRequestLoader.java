/*
 * Contract for loading an ad from an AdRequest plus an integer argument.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

public interface AdRequestLoader {
    LoadResult2 loadAd(AdRequest adRequest, int i);
}
