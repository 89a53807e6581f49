/*
 * Declares the ad calls for view-based rendering: creating and loading an ad from a request,
 * binding and rendering it into a view, and showing it.
 */
package unnamed;

import android.view.View;

public interface ViewAdRenderer extends AdEventCallbacks {

  Object bindAdView(View container, Continuation2 continuation);

  Object createAdFromRequest(dramerex.c04 request);

  Object loadAd(dramerex.c04 request);

  Object renderAd(View container, dramerex.tx0 callbacks, a24 continuation);

  Object showAd(dramerex.bz0 container);
}
