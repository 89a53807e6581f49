package unnamed;

import com.zenrolio.calculator.freedecimal.R;

/**
 * The attributes CropImageView reads from its layout tag: index 0 the horizontal offset, index 1
 * the vertical one, both fractions.
 */
public final class CropImageStyleable {
    public static final int[] CROP_IMAGE_VIEW = R.styleable.CropImageView;

    private CropImageStyleable() {
    }
}
