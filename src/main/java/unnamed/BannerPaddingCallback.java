package unnamed;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;

/**
 * The calculator screen's banner callback: the banner's height becomes the screen's bottom padding,
 * so the keypad stays above the banner. With no ad shown the height, and so the padding, is 0.
 */
public final class BannerPaddingCallback implements BannerHeightObserver {
    public final CalculatorFragment fragment;
    public final int kind;

    public BannerPaddingCallback(CalculatorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onBannerHeightChanged(int height) {
        fragment.setBannerPadding(height);
    }
}
