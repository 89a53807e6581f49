/*
 * Forms the Hilt component of one fragment, built from the singleton component and its activity's
 * component. It hands out the activity's view-model factory and fills SettingsFragment's injected
 * fields, mostly from the singleton component's providers. Builder collects the fragment, and
 * build() refuses to run until fragment() has supplied one.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zenrolio.calculator.resources.decimal.settings.SettingsFragment;

import promo.SubscriptionBehavior;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The component of one fragment, inside its activity's component.
 */
public final class FragmentComponent extends ComponentBase implements dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, SettingsFragmentInjector {
    public final WidgetComponent singletonComponent;
    public final ActivityComponent activityComponent;
    public final Fragment fragment;
    public final Provider navigatorProvider;

    public FragmentComponent(WidgetComponent singletonComponent, ActivityComponent activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        // The navigator provider is created at construction, so each fragment component holds its
        // own instance.
        this.navigatorProvider = new ComponentProvider(activityComponent, this, 0);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The fragment uses its activity's factory, so both get their view models from the same
        // factory.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectSettingsFragment(SettingsFragment fragment) {
        // The context and preferences are fetched once and shared by the TaxConfigImpl and
        // SoundFeature built below.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.uiController);
        SharedPreferencesCache preferences = (SharedPreferencesCache) singletonComponent.preferencesCacheProvider.get();
        // Each provider result is cast to the field's type, and a provider returning another type
        // fails here with ClassCastException.
        fragment.supportBehavior = (SupportBehavior) singletonComponent.supportBehaviorProvider.get();
        fragment.subscriptionBehavior = (SubscriptionBehavior) singletonComponent.subscriptionBehaviorProvider.get();
        // This object is created anew on every injection, unlike the values taken from providers.
        fragment.calculatorConfiguration = new TaxConfigImpl(context, preferences);
        fragment.usageLogger = (UsageLogger) singletonComponent.usageLoggerProvider.get();
        // This must be assigned before the next line, which reads toolStatus through this field.
        fragment.touchFeedback = (SoundFeedback) singletonComponent.touchFeedbackProvider.get();
        // The key presses' own vibration setting, whose cached value the Vibrate row keeps current.
        fragment.hapticFeedbackPreferences = fragment.touchFeedback.toolStatus;
        fragment.soundFeedbackPreferences = new SoundFeature(context, preferences);
        fragment.themePreferences = (ThemeManager) singletonComponent.themeManagerProvider.get();
        fragment.decimalSeparatorPreferences = (AdConfigStore) singletonComponent.adConfigStoreProvider.get();
        fragment.thousandsSeparatorPreferences = (ThousandsSeparatorProvider) singletonComponent.separatorProvider.get();
    }

    /**
     * Builds the component of one fragment.
     */
    public static final class Builder implements FragmentComponentBuilder {
        public final WidgetComponent singletonComponent;
        public final ActivityComponent activityComponent;
        public Fragment fragment;

        public Builder(WidgetComponent singletonComponent, ActivityComponent activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public final Builder fragment(Fragment fragment) {
            // A null fragment is rejected here, when it is passed, rather than later in build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public final dagger.hilt.android.components.FragmentComponent build() {
            // This throws IllegalStateException when fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Every call creates a new component. The builder keeps its fragment, so calling
            // build() again gives another component for the same fragment.
            return new FragmentComponent(singletonComponent, activityComponent, fragment);
        }
    }
}
