/*
 * Maps each PictureInPictureAdPosition ordinal to a fixed number from 1 to 5. The numbers are held
 * in a static array filled once at class initialization. The array is sized to the enum's constant
 * count at run time, and any ordinal without an entry stays 0.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.pip.PictureInPictureAdPosition;

public abstract class PipPositionSwitchMap {
    public static final int[] $SwitchMap$com$google$android$libraries$ads$mobile$sdk$pip$PictureInPictureAdPosition;

    static {
        int[] mapping = new int[PictureInPictureAdPosition.values().length];
        // Each assignment is guarded on its own, so a constant absent from the run-time enum
        // raises NoSuchFieldError only for itself. Its slot stays 0 and the other mappings are
        // kept.
        try {
            mapping[PictureInPictureAdPosition.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PictureInPictureAdPosition.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PictureInPictureAdPosition.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PictureInPictureAdPosition.DEFAULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PictureInPictureAdPosition.BOTTOM_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$libraries$ads$mobile$sdk$pip$PictureInPictureAdPosition = mapping;
    }
}
