package unnamed;

import android.view.View;

import com.zenrolio.calculator.view.BannerAwareFragmentContainerView;

/**
 * Layout listener on the banner view below a fragment container.
 */
public final class BannerLayoutListener implements View.OnLayoutChangeListener {
    public final View view;
    public final BannerAwareFragmentContainerView fragmentContainer;

    /**
     * Follows the banner's layout and hands its height to the fragment container above it.
     */
    public BannerLayoutListener(View view, BannerAwareFragmentContainerView fragmentContainer) {
        this.view = view;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BannerAwareFragmentContainerView.updateBannerHeight(view, fragmentContainer);
    }
}
