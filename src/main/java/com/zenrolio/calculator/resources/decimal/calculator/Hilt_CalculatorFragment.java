/*
 * Hilt base class that CalculatorFragment extends: it lazily builds the fragment's component
 * manager, wraps the fragment's context and layout inflater so that views and view models see
 * Hilt's component, and fills the fragment's fields on attach. inject casts this to
 * CalculatorFragment and reads the activity-level and singleton components from the fragment
 * component, handing each field an instance from a provider or a freshly built object.
 */
package com.zenrolio.calculator.resources.decimal.calculator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionNudge;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.ActivityComponent;
import unnamed.AdConfigStore;
import unnamed.CalculatorKeyHandler;
import unnamed.CalculatorViewModel;
import unnamed.DisplayContext;
import unnamed.EmptyText;
import unnamed.ReminderFormatProvider;
import unnamed.ExpressionLabel;
import unnamed.FragmentComponent;
import unnamed.HistoryManager;
import unnamed.HistoryMenuBehavior;
import unnamed.KeypadPreferences;
import unnamed.LiveTextSource;
import unnamed.NoteBehavior;
import unnamed.PasteTextProvider;
import unnamed.ProButtonsPreferences;
import unnamed.ResultTextProvider;
import unnamed.SharedPreferencesCache;
import unnamed.SoundFeedback;
import unnamed.ThousandsSeparatorProvider;
import unnamed.UsageLogger;
import unnamed.WidgetComponent;

/**
 * The calculator fragment's Hilt base: its context wrapper and component, and the injection of its
 * fields once it is attached.
 */
public abstract class Hilt_CalculatorFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject and never reset, so the fields are filled once per instance.
     */
    private boolean injected = false;

    public Hilt_CalculatorFragment() {
        // Fragment inflates fragment_calculator itself in its default onCreateView.
        super(R.layout.fragment_calculator);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a new activity would keep a context wrapper of the old
        // one, so a second attach must come from the same activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Built once from the first real context, and later attaches reuse it; the fix flag is
            // read at that same moment.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null; unless the fix flag was read as disabled, null
        // is returned too instead of the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context lets views inflated by the fragment reach the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's fragment factory create the fragment's view models, with the default factory
        // passed in alongside.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads run on one attach; the flag keeps the fields from being set twice.
     */
    protected void inject() {
        if (injected) {
            return;
        }
        injected = true;
        CalculatorFragment fragment = (CalculatorFragment) this;
        // generatedComponent builds the component on its first call; the cast expects a
        // FragmentComponent carrying both activityComponent and singletonComponent.
        FragmentComponent component = (FragmentComponent) generatedComponent();
        ActivityComponent activityComponent = component.activityComponent;
        WidgetComponent singletonComponent = component.singletonComponent;
        // calculatorViewModel is assigned before the three copy-text providers below, which are
        // built from it; moving it later would hand them null.
        fragment.calculatorViewModel = (CalculatorViewModel) singletonComponent.calculatorViewModelProvider.get();
        fragment.entryViewModel = (CalculatorKeyHandler) singletonComponent.keyHandlerProvider.get();
        fragment.historyProvider = (HistoryManager) singletonComponent.historyManagerProvider.get();
        fragment.calculationReminderFormatProvider = new ReminderFormatProvider();
        fragment.touchFeedback = (SoundFeedback) singletonComponent.touchFeedbackProvider.get();
        fragment.usageLogger = (UsageLogger) singletonComponent.usageLoggerProvider.get();
        fragment.displayMenuBehavior = (DisplayContext) activityComponent.displayContextProvider.get();
        fragment.calculationCopyTextProvider = new ExpressionLabel(fragment.calculatorViewModel);
        fragment.expressionCopyTextProvider = new LiveTextSource(fragment.calculatorViewModel);
        fragment.inlineCopyTextProvider = new ResultTextProvider(fragment.calculatorViewModel);
        // The paste provider and the keypad preferences take the activity held by the activity
        // component rather than the fragment's wrapped context.
        fragment.defaultPasteTextProvider = new PasteTextProvider(activityComponent.activity);
        fragment.nullPasteTextProvider = new EmptyText();
        fragment.keypadPreferences = new KeypadPreferences(activityComponent.activity, (SharedPreferencesCache) singletonComponent.preferencesCacheProvider.get());
        fragment.proButtonsPreferences = (ProButtonsPreferences) singletonComponent.proButtonsPreferencesProvider.get();
        fragment.decimalSeparatorPreferences = (AdConfigStore) singletonComponent.adConfigStoreProvider.get();
        fragment.historyNoteBehavior = (NoteBehavior) activityComponent.historyNoteBehaviorProvider.get();
        fragment.historyMenuBehavior = (HistoryMenuBehavior) activityComponent.historyMenuBehaviorProvider.get();
        fragment.allInOnePromotionNudge = (AllInOnePromotionNudge) activityComponent.allInOnePromotionNudgeProvider.get();
        fragment.preferences = (SharedPreferencesCache) singletonComponent.preferencesCacheProvider.get();
    }
}
