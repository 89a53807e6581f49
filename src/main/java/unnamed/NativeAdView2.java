/*
 * Subclass of ms whose constructor forwards every argument except container to the superclass
 * constructor. It then null-checks all ten arguments with getClass, stores container in the
 * inherited field i and passes it to a.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import dramerex.ao0;
import dramerex.ex0;
import dramerex.f0;
import dramerex.i2;
import dramerex.j53;
import dramerex.jd;
import dramerex.ms;

public final class NativeAdView2 extends ms {
    public NativeAdView2(Context context, ne0 scope, jd adFormat, ao0 adLocation, View container, Clock clock, ex0 adsEventsDelegate, j53 nativeAdFactory, f0 adRequestFactory, i2 eventsHandler) {
        super(context, scope, adFormat, adLocation, clock, adsEventsDelegate, nativeAdFactory, adRequestFactory, eventsHandler);
        context.getClass();
        scope.getClass();
        adFormat.getClass();
        adLocation.getClass();
        container.getClass();
        clock.getClass();
        adsEventsDelegate.getClass();
        nativeAdFactory.getClass();
        adRequestFactory.getClass();
        eventsHandler.getClass();
        this.i = container;
        this.a(container);
    }
}
