/*
 * Hilt component for a single activity: it keeps the app-wide and retained components plus the
 * activity, wraps each activity binding in a memoizing provider, and hands out builders for
 * fragment and view-model components. It also stands in as the view component and the view
 * injectors, so views reach these same bindings. Builder is the way in: activity() must be called
 * before build(), which then runs the constructor.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;

/**
 * The component of one activity. Its bindings come from ComponentProvider's activity cases, each
 * built at most once for the activity.
 */
public final class ActivityComponent extends ComponentBase implements dagger.hilt.android.components.ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, ViewComponent, KeypadComponent, PortraitKeyRowInjector, LogoViewInjector, HistoryViewInjector {
    /**
     * Passed on to every fragment and view-model component this class builds, so those can reach
     * app-wide bindings.
     */
    public final WidgetComponent appComponent;
    /**
     * Only the view-model builder receives this, so view models hang off the retained component
     * rather than this activity.
     */
    public final ProviderHolder retainedComponent;
    /**
     * The activity this component was built for; the Builder refuses to construct without one.
     */
    public final Activity activity;
    /**
     * DoubleCheck wraps each ComponentProvider, so the first get() builds the object under a lock
     * and every later call returns that same instance, making these per-activity singletons.
     */
    public final Provider allInOnePromotionNudgeProvider;
    public final Provider evviZoDelegateProvider;
    public final Provider subscriptionFeedbackBehaviorProvider;
    public final Provider allInOneFeedbackBehaviorProvider;
    public final Provider promotionForOldUserProvider;
    public final Provider promotionForNewUserProvider;
    public final Provider sudokuPromotionProvider;
    public final Provider displayContextProvider;
    public final Provider activityHelperProvider;
    public final Provider historyMenuBehaviorProvider;
    public final Provider historyNoteBehaviorProvider;
    public final Provider userSegmentationDelegateProvider;
    public final Provider interstitialDelegateProvider;
    public final Provider onboardingTooltipsFactoryProvider;

    /**
     * The three fields are set before the providers are made because each ComponentProvider
     * receives this, and DoubleCheck defers building until the first get(), after the constructor
     * has finished.
     */
    public ActivityComponent(WidgetComponent appComponent, ProviderHolder retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        // Each provider is keyed by its index in ComponentProvider's activity cases, and builds its
        // object once for this activity.
        this.allInOnePromotionNudgeProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 0, 0));
        this.evviZoDelegateProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 3, 0));
        this.subscriptionFeedbackBehaviorProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 4, 0));
        this.allInOneFeedbackBehaviorProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 5, 0));
        this.promotionForOldUserProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 7, 0));
        this.promotionForNewUserProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 8, 0));
        this.sudokuPromotionProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 9, 0));
        this.displayContextProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 10, 0));
        this.activityHelperProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 11, 0));
        this.historyMenuBehaviorProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 12, 0));
        this.historyNoteBehaviorProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 13, 0));
        this.userSegmentationDelegateProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 14, 0));
        this.interstitialDelegateProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 15, 0));
        this.onboardingTooltipsFactoryProvider = DoubleCheck.provider(new ComponentProvider(appComponent, this, 16, 0));
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragments get this component as their parent, so their bindings can draw on the
        // activity's providers.
        return new FragmentComponent.Builder(appComponent, this);
    }

    /**
     * The calculator's views take their bindings from the activity's component itself.
     */
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // view() ignores the view it is given and build() returns this component, so every view in
        // the activity shares the activity's bindings instead of getting its own; this works
        // because the class also implements ViewComponent and the view injectors.
        return new ViewComponentBuilder() {
            @Override
            public final ViewComponentBuilder view(View view) {
                return this;
            }

            @Override
            public final ViewComponent build() {
                return ActivityComponent.this;
            }
        };
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The empty key map means no Hilt view models are keyed here; the factory still receives a
        // builder for the view-model component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptyMap(), viewModelComponentBuilder());
    }

    public final ViewModelComponentBuilder viewModelComponentBuilder() {
        // A new builder on each call, made from the app and retained components only, so no view
        // model is handed this activity.
        return new ViewModelComponent.Builder(appComponent, retainedComponent);
    }

    /**
     * Builds the component of one activity inside its retained component.
     */
    public static final class Builder implements ActivityComponentBuilder {
        public final WidgetComponent appComponent;
        public final ProviderHolder retainedComponent;
        public Activity activity;

        public Builder(WidgetComponent appComponent, ProviderHolder retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public final Builder activity(Activity activity) {
            // A null activity fails here at once rather than later inside the component.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public final dagger.hilt.android.components.ActivityComponent build() {
            // Throws if activity() was never called, naming Activity as the missing requirement.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponent(appComponent, retainedComponent, activity);
        }
    }
}
