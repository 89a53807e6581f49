/*
 * One-shot global-layout callback that excludes the carousel's inner RecyclerView from system
 * gestures. It unregisters itself first, so it acts on a single layout pass. It then takes the
 * first child of the binding's viewPager and, only if that child is a RecyclerView, sets one
 * exclusion rect covering the child's full size.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewStandardFeaturesCarouselBinding;

public final class CarouselLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewStandardFeaturesCarouselBinding binding;
    public final View view;

    public CarouselLayoutListener(View view, ViewStandardFeaturesCarouselBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // Removing the listener before doing any work stops later layout passes from running this
        // again; the cast on the next line requires the stored view to be a ViewPager2.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewPager2 pager = (ViewPager2) view;
        ViewGroup viewPager = binding.viewPager;
        int count = viewPager.getChildCount();
        View viewChild;

        if (count > 0) {
            viewChild = viewPager.getChildAt(0);

            // A null child at index 0 is reported through failIndexOutOfBounds, and the method
            // returns without setting any rect.
            if (viewChild == null) {
                RatingDebugPreferenceListener.failIndexOutOfBounds();
                return;
            }
        } else {
            viewChild = null;
        }
        RecyclerView recyclerView;
        if (viewChild instanceof RecyclerView) {
            recyclerView = (RecyclerView) viewChild;
        } else {
            recyclerView = null;
        }

        if (recyclerView != null) {
            // The rect uses the RecyclerView's own coordinates, from (0, 0) to its current width
            // and height, so it spans the whole view.
            recyclerView.setSystemGestureExclusionRects(RectListFactory.listOf(new Rect(0, 0, recyclerView.getWidth(), recyclerView.getHeight())));
        }
    }
}
