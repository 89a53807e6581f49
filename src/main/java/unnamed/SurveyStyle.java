/*
 * Styling for a SurveyActivity. The background color, toolbar color and toolbar elevation are Lazy
 * values, each resolved from resources by its provider on first access. The constructor builds a
 * spring animation that reads and writes a FloatHolder through a getter and a setter, adds an
 * update listener bound to this style, and sets up the animation's spring. It then hands the
 * animation to a lifecycle observer on the activity and stores it as surveyState.
 */
package unnamed;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.survey.SurveyActivity;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class SurveyStyle
{
    public final SurveyActivity activity;
    public final Lazy backgroundColor;
    public final Lazy toolbarColor;
    public final Lazy toolbarElevation;
    public final SpringAnimation surveyState;
    
    public SurveyStyle(final SurveyActivity activity) {
        this.activity = activity;
        this.backgroundColor = LazyKt.lazy(new SurveyBackgroundColorProvider(this.activity, R.color.survey_background));
        this.toolbarColor = LazyKt.lazy(new SurveyToolbarColorProvider(this.activity, R.color.survey_toolbar_elevated));
        this.toolbarElevation = LazyKt.lazy(new SurveyElevationProvider(this.activity, R.dimen.redist_toolbar_elevation));
        final FloatHolder holder = new FloatHolder();
        final HolderSetter setter = new HolderSetter(holder, 6);
        final SpringAnimation animation = SpringAnimations.create(new HolderGetter(holder, 0), setter);
        animation.a(new AnimationUpdateListener(this, 2));
        animation.e(0.1F);
        // the spring force is created on first use
        SpringForce spring = animation.m;
        if (spring == null) {
            spring = new SpringForce();
            animation.m = spring;
        }
        spring.a();
        spring.b(500.0F);
        final StateHolder4 lifecycle = this.activity.getLifecycle();
        LifecycleHelpers.observe(lifecycle, null, null, new LifecycleCallback(animation, 2), 31);
        this.surveyState = animation;
    }
}
