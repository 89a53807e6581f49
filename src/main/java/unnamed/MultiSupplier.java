/*
 * Supplies one of three values, chosen by the kind given at construction: a video frame processor
 * factory built by reflection, a random text token, or a new SuppliedValue.
 */
package unnamed;

import android.util.Base64;

import com.google.common.base.Supplier;

public final class MultiSupplier implements Supplier {
    public final int kind;

    public MultiSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                VideoFrameProcessorFactory factory = null;
                try {
                    // The builder is found by name, so the media3 effect classes are needed only
                    // at run time. Any failure goes to failIllegalStateWrapping.
                    Class<?> cls = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object builder = cls.getConstructor(null).newInstance(null);
                    Object built = cls.getMethod("build", null).invoke(builder, null);
                    built.getClass();
                    factory = (VideoFrameProcessorFactory) built;
                } catch (Exception e) {
                    RatingDebugPreferenceListener.failIllegalStateWrapping(e);
                }
                return factory;
            case 1:
                byte[] bArr = new byte[12];
                SharedRandom.random.nextBytes(bArr);
                // The 12 random bytes give 16 Base64 data characters with no padding, because 12
                // is a multiple of 3.
                return Base64.encodeToString(bArr, 10);
            // Any kind other than 0 or 1 ends up here.
            default:
                return new SuppliedValue();
        }
    }
}
