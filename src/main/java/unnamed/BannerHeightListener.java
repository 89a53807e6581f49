/*
 * Lifecycle callback bound to a banner-aware container and an observer, where the constructor used
 * picks the action. The constructor taking the observer first sets kind 0, which pushes the
 * container's current banner height to the observer. The other constructor sets kind 1, which
 * removes the observer from the container's height listeners.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.zenrolio.calculator.view.BannerAwareFragmentContainerView;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class BannerHeightListener implements Function1 {
    public final int kind;
    public final BannerHeightObserver callback;
    public final BannerAwareFragmentContainerView container;

    public BannerHeightListener(BannerHeightObserver observer, BannerAwareFragmentContainerView bannerAwareFragmentContainerView) {
        this.kind = 0;
        this.callback = observer;
        this.container = bannerAwareFragmentContainerView;
    }

    public BannerHeightListener(BannerAwareFragmentContainerView bannerAwareFragmentContainerView, BannerHeightObserver observer) {
        this.kind = 1;
        this.container = bannerAwareFragmentContainerView;
        this.callback = observer;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        BannerHeightObserver observer = this.callback;
        BannerAwareFragmentContainerView bannerAwareFragmentContainerView = this.container;
        // The argument must be a non-null LifecycleOwner, or the cast or getClass throws. The
        // owner is not used beyond that check.
        LifecycleOwner lifecycleOwner = (LifecycleOwner)object;
        switch (n) {
            case 0: {
                KProperty[] callbackMarkerArray = BannerAwareFragmentContainerView.properties;
                lifecycleOwner.getClass();
                observer.onBannerHeightChanged(bannerAwareFragmentContainerView.getBannerHeight());
                return unit;
            }
        }
        // Any kind other than 0 unsubscribes the observer.
        KProperty[] callbackMarkerArray = BannerAwareFragmentContainerView.properties;
        lifecycleOwner.getClass();
        bannerAwareFragmentContainerView.heightListeners.remove(observer);
        return unit;
    }
}
