/*
 * Hilt's per-view-model component. The builder collects the saved state handle and the view-model
 * lifecycle, and build checks that both were set. The component keeps them with the appComponent
 * and retainedComponent it was created from. Both view-model maps are empty, so
 * HiltViewModelFactory finds no entry here for any view-model class.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

/**
 * The component of one view model, with its saved state handle.
 */
public final class ViewModelComponent extends ComponentBase implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final WidgetComponent appComponent;
    public final ProviderHolder retainedComponent;
    public final SavedStateHandle stateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponent(WidgetComponent appComponent, ProviderHolder retainedComponent, SavedStateHandle stateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.stateHandle = stateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Empty and immutable, so a lookup by any class returns null.
        return Collections.emptyMap();
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * Builds the component of one view model.
     */
    public static final class Builder implements ViewModelComponentBuilder {
        public final WidgetComponent appComponent;
        public final ProviderHolder retainedComponent;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public Builder(WidgetComponent appComponent, ProviderHolder retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public final Builder savedStateHandle(SavedStateHandle handle) {
            // checkNotNull throws NullPointerException on null at once, so a null handle fails at
            // the setter rather than at build.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public final Builder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public final dagger.hilt.android.components.ViewModelComponent build() {
            // Throws IllegalStateException naming the class when either setter was never called;
            // the handle is checked first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // appComponent and retainedComponent come from the builder's constructor and are
            // passed on without a null check.
            return new ViewModelComponent(appComponent, retainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }
}
