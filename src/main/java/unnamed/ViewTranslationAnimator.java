/*
 * Builds a spring animation for a view, capturing the view's translationY at construction and
 * configuring the spring before storing it.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationAnimator {
    public float offset;
    public final View view;
    public final float initialTranslationY;
    public final SpringMotion springAnimation;

    public ViewTranslationAnimator(View view) {
        view.getClass();
        this.view = view;
        this.initialTranslationY = view.getTranslationY();
        TranslationProperty property = new TranslationProperty(this, 5);
        SpringMotion t = ColumnUtil.createSpring(new DispatchSupplier(this, 29), property);
        SpringConfig u = t.force;
        if (u == null) {
            u = new SpringConfig();
            t.force = u;
        }
        // A missing SpringConfig is created first; applyDefaults runs before setStiffness, so the
        // 1500 stiffness is applied last, and the threshold is 0.01.
        u.applyDefaults();
        u.setStiffness(1500.0f);
        t.setThreshold(0.01f);
        t.addListener(new AnimationListener(this, 1));
        this.springAnimation = t;
    }
}
