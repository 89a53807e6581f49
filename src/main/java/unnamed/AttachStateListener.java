package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;
import kotlin.jvm.functions.Function0;

/**
 * One listener type for several owners, picked by kind. The owner must have the type that kind
 * casts to, or a ClassCastException follows.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object owner;

    public AttachStateListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    private final void noOpAttached(View view) {}

    private final void noOpDetached(View view) {}

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        int i = this.kind;
        switch (i) {
            case 0:
                return;
            case 1:
                BannerAdContainer bannerAdContainer = (BannerAdContainer) this.owner;
                // Unregistered before posting, so the dispatch is posted only on the first attach.
                bannerAdContainer.removeOnAttachStateChangeListener(this);
                bannerAdContainer.post(new DispatchRunnable(bannerAdContainer, 8));
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            case 1:
                ((BannerAdContainer) obj).removeOnAttachStateChangeListener(this);
                return;
            case 2:
                ShouldFetchContinuation shouldFetchContinuation = (ShouldFetchContinuation) obj;
                ViewTreeObserver viewTreeObserver = shouldFetchContinuation.treeObserver;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so the view's
                    // current observer replaces it first.
                    if (!viewTreeObserver.isAlive()) {
                        shouldFetchContinuation.treeObserver = view.getViewTreeObserver();
                    }
                    shouldFetchContinuation.treeObserver.removeGlobalOnLayoutListener(shouldFetchContinuation.globalLayoutListener);
                }
                // The listener runs once; it removes itself after the first detach.
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                // Same cleanup as kind 2, for a PopupMenuController owner.
                PopupMenuController popup = (PopupMenuController) obj;
                ViewTreeObserver popupObserver = popup.treeObserver;
                if (popupObserver != null) {
                    if (!popupObserver.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }
}
