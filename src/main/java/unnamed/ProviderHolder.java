/*
 * Acts as the activity-retained component. Builder checks that a SavedStateHandleHolder was
 * supplied and passes it, with the WidgetComponent, to the constructor. The constructor wraps two
 * Hilt factories in DoubleCheck, so each provider creates its value once and then keeps returning
 * it. getActivityRetainedLifecycle reads the lifecycle provider, and activityComponentBuilder
 * gives the parent component and this holder to a new ActivityComponent.Builder.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.ActivitySavedStateHandleModule_ProvideSavedStateHandleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds two providers: the retained lifecycle (0) and the saved state handle (1). The component
 * is stored but not passed to either provider.
 */
public final class ProviderHolder extends BaseProviderHolder {
    public final ProviderHolder self = this;
    public final WidgetComponent component;
    public final Provider primary;
    public final Provider secondary;

    public ProviderHolder(WidgetComponent widgetComponent, SavedStateHandleHolder savedStateHandleHolder) {
        super();
        this.component = widgetComponent;
        this.primary = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
        // The holder is wrapped in an InstanceFactory so the saved-state factory can read it
        // through a provider.
        this.secondary = DoubleCheck.provider(ActivitySavedStateHandleModule_ProvideSavedStateHandleFactory.create(InstanceFactory.create(savedStateHandleHolder)));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder that shares this retained holder.
        return new ActivityComponent.Builder(component, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The first call creates the lifecycle; later calls return the same object through
        // DoubleCheck.
        return (ActivityRetainedLifecycle) primary.get();
    }

    /**
     * Builds the retained component of one activity around its saved state handle holder.
     */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final WidgetComponent component;
        public SavedStateHandleHolder savedStateHandleHolder;

        public Builder(WidgetComponent component) {
            this.component = component;
        }

        @Override
        public final Builder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // A null holder fails here with NullPointerException, at the setter rather than later
            // in build.
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public final ActivityRetainedComponent build() {
            // Throws IllegalStateException when the setter was never called, so
            // savedStateHandleHolder must be set before build.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ProviderHolder(component, savedStateHandleHolder);
        }
    }
}
