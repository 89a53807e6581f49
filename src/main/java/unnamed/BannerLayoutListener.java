package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zenrolio.calculator.view.BannerAwareFragmentContainerView;
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

/**
 * One-shot layout listener. The observed view must itself be a BannerAdContainer, or the cast
 * fails.
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener, View.OnLayoutChangeListener {
    public final View view;
    public final BannerAdContainer container;
    public final BannerAwareFragmentContainerView fragmentContainer;

    public BannerLayoutListener(View view, BannerAdContainer container) {
        this.view = view;
        this.container = container;
        this.fragmentContainer = null;
    }

    /**
     * Follows the banner's layout and hands its height to the fragment container above it.
     */
    public BannerLayoutListener(View view, BannerAwareFragmentContainerView fragmentContainer) {
        this.view = view;
        this.container = null;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BannerAwareFragmentContainerView.updateBannerHeight(view, fragmentContainer);
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // Removed before the callback, so onLayoutComplete runs once per registration even though
        // global layout fires repeatedly.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        BannerAdContainer bannerContainer = (BannerAdContainer) view;
        boolean debug = BannerAdContainer.DEBUG;
        container.onLayoutComplete();
    }
}
