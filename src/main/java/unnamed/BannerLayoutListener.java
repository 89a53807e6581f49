package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

/**
 * One-shot layout listener. The observed view must itself be a BannerAdContainer, or the cast
 * fails.
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final BannerAdContainer container;

    public BannerLayoutListener(View view, BannerAdContainer container) {
        this.view = view;
        this.container = container;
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
