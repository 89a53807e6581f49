/*
 * Switches a view's background between a plain color and a shadow color, depending on whether a
 * RecyclerView has items and is scrolled away from its top. Each updateShadow call computes that
 * state and acts only when it differs from the last one, setting the color at once on the first
 * change and fading over 200 ms after that. The held ColorDrawable is the view's background, and
 * the current animator is kept so a later change can cancel a fade in progress.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToolbarShadow {
    public final View view;
    public final int color;
    public final int shadowColor;
    public final ColorDrawable drawable;
    public Boolean scrolled;
    public ValueAnimator animator;
    public static final int NONE;

    static {
        NONE = 0;
        new ToolbarShadow.Companion(null);
    }

    public final void updateShadow(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // hasItems is 1 or NONE (0); a missing adapter counts as having no items.
        int hasItems = (adapter != null ? adapter.getItemCount() : NONE) > 0 ? 1 : NONE;
        boolean scrolled;
        // canScrollVertically(-1) is true when the content can still scroll up, that is, the list
        // is not at its top.
        if (recyclerView.canScrollVertically(-1) && hasItems != NONE) {
            scrolled = true;
        } else {
            scrolled = false;
        }

        // Boolean.valueOf(...).equals(null) is false, so the first call always proceeds; later
        // calls with an unchanged state return without touching the view.
        if (!Boolean.valueOf(scrolled).equals(this.scrolled)) {
            // Read before this.scrolled is overwritten below, so it still tells whether this is
            // the first update.
            boolean noScrolledYet = this.scrolled == null;


            this.scrolled = scrolled;
            this.view.setBackground(this.drawable);
            int targetColor;
            if (scrolled) {
                targetColor = this.shadowColor;
            } else {
                targetColor = this.color;
            }

            ValueAnimator it = this.animator;
            // Cancelling a running fade keeps two animators from writing the drawable at once; the
            // new fade starts from wherever the old one stopped.
            if (it != null) {
                it.cancel();
            }

            // The first state is applied without animation.
            if (noScrolledYet) {
                this.drawable.setColor(targetColor);
            } else {
                // Fades from the drawable's current color, possibly a mid-fade value, to the
                // target in 200 ms, with AnimatorUpdater(this, 4) registered for each update.
                ValueAnimator animator = ValueAnimator.ofArgb(new int[]{this.drawable.getColor(), targetColor});
                animator.setDuration(200L);
                animator.addUpdateListener(new AnimatorUpdater(this, 4));
                animator.start();
                this.animator = animator;
            }
        }
    }

    public ToolbarShadow(View view, int color, int shadowColor) {
        this.view = view;
        this.color = color;
        this.shadowColor = shadowColor;
        // The drawable starts at the plain color but becomes the view's background only on the
        // first state change.
        this.drawable = new ColorDrawable(this.color);
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
