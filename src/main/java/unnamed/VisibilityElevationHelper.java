/*
 * ConstraintLayout helper that can push its own visibility and elevation onto the views it
 * references. Styled attributes read in i set two flags. When the helper is attached to a
 * ConstraintLayout parent, each referenced view found by id takes the helper's visibility, and the
 * helper's positive elevation is added to its translationZ. Setting the helper's elevation or
 * visibility also calls d().
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityElevationHelper extends ConstraintHelper {
    public boolean applyVisibility;

    public boolean applyElevation;

    public VisibilityElevationHelper(Context context) {
        super(context);
    }

    public VisibilityElevationHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibilityElevationHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void f(ConstraintLayout container) {
        e(container);
    }

    @Override
    public final void i(AttributeSet attrs) {
        super.i(attrs);
        if (attrs != null) {
            TypedArray arr = getContext().obtainStyledAttributes(attrs, HelperStyleable.ATTRIBUTES);
            // Only attributes actually present in the set are visited, so each flag stays false
            // unless it is declared.
            final int N = arr.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = arr.getIndex(i);
                // Index 6 enables visibility propagation, index 22 elevation propagation.
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 22) {
                    applyElevation = true;
                }
            }
            arr.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing is applied unless a flag is set, and only when the parent is a ConstraintLayout;
        // ids with no matching view are skipped.
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            if(parent instanceof ConstraintLayout){
                ConstraintLayout container = (ConstraintLayout) parent;
                final int visibility = getVisibility();
                final float elevation = getElevation();
                for (int i = 0; i < b; i++) {
                    View view = container.getViewById(a[i]);
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        if (applyElevation && elevation > 0) {
                            // Elevation adds to the view's existing translationZ; for example,
                            // helper elevation 4 on a view at 2 gives 6.
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        d();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        d();
    }
}
