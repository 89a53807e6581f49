/*
 * Wraps a banner ad provider so that every ad shown schedules a dynamic module install. Views from
 * the inner provider are wrapped in WrappedBannerAdView, which forwards each call but wraps any
 * listener in WrappedAdListener. That listener forwards every event and, after onAdShown, calls
 * scheduleInstall on the DynamicModuleManager singleton. Height, refresh interval and id come
 * straight from the inner provider.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class WrappingAdProvider implements BannerAdProvider {
    /**
     * Receives every call; this class adds behavior only in createBannerAdView.
     */
    public final BannerAdProvider delegate;

    public WrappingAdProvider(BannerAdProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final BannerAdView createBannerAdView(Activity activity, Context context, int i) {
        BannerAdView createBannerAdView = this.delegate.createBannerAdView(activity, context, i);
        // A null view from the inner provider is returned as null, not wrapped.
        if (createBannerAdView != null) {
            return new WrappedBannerAdView(createBannerAdView);
        }
        return null;
    }

    @Override
    public final int getAdHeight(Context context, int i) {
        return this.delegate.getAdHeight(context, i);
    }

    @Override
    public final long getAdRefreshIntervalSeconds() {
        return this.delegate.getAdRefreshIntervalSeconds();
    }

    @Override
    public final String getId() {
        return this.delegate.getId();
    }

    public static final class WrappedAdListener implements BannerAdListener {
        public final BannerAdListener delegate;

        public WrappedAdListener(BannerAdListener listener) {
            this.delegate = listener;
        }

        @Override
        public final void onAdLoaded(String str) {
            this.delegate.onAdLoaded(str);
        }

        @Override
        public final void onAdClicked() {
            this.delegate.onAdClicked();
        }

        @Override
        public final void onAdShown(String str) {
            // The inner listener hears onAdShown first, so it is notified even when the check
            // below throws IllegalStateException because DynamicModuleManager.instance is unset.
            this.delegate.onAdShown(str);
            DynamicModuleManager.Companion.getClass();
            DynamicModuleManager dynamicModuleManager = DynamicModuleManager.instance;
            if (dynamicModuleManager != null) {
                dynamicModuleManager.scheduleInstall();
            } else {
                Intrinsics.throwIllegalState("AdsDynamicModuleManager is not initialized.");
            }
        }

        @Override
        public final void onAdFailed(Integer num, String str) {
            this.delegate.onAdFailed(num, str);
        }
    }

    public static final class WrappedBannerAdView implements BannerAdView {
        /**
         * Every call is forwarded unchanged except setListener.
         */
        public final BannerAdView delegate;

        public WrappedBannerAdView(BannerAdView view) {
            this.delegate = view;
        }

        @Override
        public final void destroy() {
            this.delegate.destroy();
        }

        @Override
        public final View getView() {
            return this.delegate.getView();
        }

        @Override
        public final void notifyVisibilityChanged(boolean z) {
            this.delegate.notifyVisibilityChanged(z);
        }

        @Override
        public final void pause() {
            this.delegate.pause();
        }

        @Override
        public final void resume() {
            this.delegate.resume();
        }

        @Override
        public final void setPlacement(String str) {
            this.delegate.setPlacement(str);
        }

        @Override
        public final void setListener(BannerAdListener listener) {
            WrappedAdListener wrappedAdListener = null;
            // A null listener is passed on as null rather than wrapped; each non-null call makes a
            // new WrappedAdListener.
            if (listener != null) {
                wrappedAdListener = new WrappedAdListener(listener);
            }
            this.delegate.setListener(wrappedAdListener);
        }

        @Override
        public final void start() {
            this.delegate.start();
        }
    }
}
