package unnamed;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.Preconditions;

import java.util.Collections;

/**
 * The component of one activity. Its bindings come from ComponentProvider's activity cases, each
 * built at most once for the activity.
 */
public final class ActivityComponent extends ComponentBase implements dagger.hilt.android.components.ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {
    public final WidgetComponent appComponent;
    public final ProviderHolder retainedComponent;
    public final Activity activity;

    public ActivityComponent(WidgetComponent appComponent, ProviderHolder retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponent.Builder(appComponent, this);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptyMap(), viewModelComponentBuilder());
    }

    public final ViewModelComponentBuilder viewModelComponentBuilder() {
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
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public final dagger.hilt.android.components.ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponent(appComponent, retainedComponent, activity);
        }
    }
}
