/*
 * Scroll feedback handler that forwards limit and progress events unchanged to a platform
 * ScrollFeedbackProvider created for one NestedScrollView.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackDelegate implements ScrollFeedbackHandler {
    public final ScrollFeedbackProvider feedbackProvider;

    public ScrollFeedbackDelegate(NestedScrollView nestedScrollView) {
        // The provider is created once and reused for every later event.
        this.feedbackProvider = ScrollFeedbackProvider.createProvider(nestedScrollView);
    }

    @Override
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        this.feedbackProvider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        this.feedbackProvider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
