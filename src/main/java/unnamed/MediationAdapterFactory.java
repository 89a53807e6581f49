/*
 * Builds an ad adapter by class name through reflection and wraps it for the caller. When z is
 * true, only an RtbAdapter is wrapped. Otherwise, a MediationAdapter that matches the requested
 * format comes first, and a plain Adapter is the fallback. Failures inside the try, and instances
 * that fit no case, yield null.
 */
package unnamed;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

import java.lang.reflect.Constructor;

public final class MediationAdapterFactory {

    public static NativeAdCreator create$default(MediationAdapterFactory mediationAdapterFactory, String str, boolean z, dramerex.j53 adFormat, int i) {
        // Bits of the mask mark arguments that take their default value
        int formatCheckFlag = 0;
        // Example: mask 10 (bits 2 and 8) sets z to false and the format to UNKNOWN and leaves the
        // flag at 0, so only the Adapter fallback can match.
        if ((i & 2) != 0) {
            z = false;
        }
        // formatCheckFlag is 1 only when bit 4 is set, and then the MediationAdapter branch
        // below never matches.
        if ((i & 4) != 0) {
            formatCheckFlag = 1;
        }
        if ((i & 8) != 0) {
            adFormat = dramerex.j53.UNKNOWN;
        }
        // These null checks run outside the try, so a null factory, name or format throws
        // NullPointerException instead of returning null.
        mediationAdapterFactory.getClass();
        str.getClass();
        adFormat.getClass();
        try {
            Class<?> cls = Class.forName(str);
            NativeAdCreator nativeAdCreator = null;
            // Looks up the constructor that takes no parameters; a class without one throws inside
            // the try and yields null.
            Constructor<?> declaredConstructor = cls.getDeclaredConstructor(null);
            Object newInstance = declaredConstructor.newInstance(null);
            // With z true, an instance that is not an RtbAdapter yields null with no fallback.
            if (z) {
                if (newInstance instanceof RtbAdapter) {
                    nativeAdCreator = new dramerex.u83((RtbAdapter) newInstance);
                }
            } else {
                if ((newInstance instanceof MediationAdapter) &&
                        (((adFormat == dramerex.j53.BANNER && (newInstance instanceof MediationBannerAdapter)) ||
                                (adFormat == dramerex.j53.INTERSTITIAL && (newInstance instanceof MediationInterstitialAdapter)) ||
                                (adFormat == dramerex.j53.NATIVE && (newInstance instanceof MediationNativeAdapter))) && formatCheckFlag == 0)) {
                    nativeAdCreator = new dramerex.rc2((MediationAdapter) newInstance);
                }
                // An instance that fails the format check but is also an Adapter still gets the
                // Adapter wrapper.
                if (nativeAdCreator == null) {
                    if (newInstance instanceof Adapter) {
                        nativeAdCreator = new dramerex.qv1((Adapter) newInstance);
                    }
                }
            }
            return nativeAdCreator;

        } catch (Exception e) {
            return null;
        }
    }
}
