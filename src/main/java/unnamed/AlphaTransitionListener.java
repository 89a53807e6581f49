/*
 * Animator and transition listener for one view. At start it switches the view to a hardware layer
 * when needed, and at end it undoes only its own switch. On cancel and on a forward end it passes
 * the view and 1.0F to lo4.d. The hooks b and e store and clear a pause tag on the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zenrolio.calculator.freedecimal.R;

public final class AlphaTransitionListener extends AnimatorListenerAdapter implements v94 {
    /**
     * Set only when onAnimationStart changed the layer, so a layer type set elsewhere is left in
     * place at end.
     */
    public boolean layerChanged = false;
    public final View view;

    public AlphaTransitionListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        lo4.d(view, 1.0F);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd(animation, false);
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        if (layerChanged) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        // A reverse end skips the lo4.d call and the lo4.a access.
        if (!isReverse) {
            lo4.d(view, 1.0F);
            lo4.a.getClass();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (view.hasOverlappingRendering() && view.getLayerType() == View.LAYER_TYPE_NONE) {
            layerChanged = true;
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public void a(r94 transition) {
    }

    @Override
    public void c(r94 transition) {
    }

    @Override
    public void b() {
        // A view that is not VISIBLE stores 0f instead of lo4.a.L(view).
        view.setTag(R.id.transition_pause_alpha, view.getVisibility() == View.VISIBLE ? lo4.a.L(view) : 0f);
    }

    @Override
    public void d(r94 transition) {
    }

    @Override
    public void e() {
        view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public void g(r94 transition) {
    }
}
