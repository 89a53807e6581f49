/*
 * Common Hilt-injection base for three fragments, chosen by kind. Kind 0 is the date fragment and
 * kind 1 the finance fragment; any other value injects as the segmentation survey fragment. Kind
 * also chooses the layout. On attach it creates a component-aware ContextWrapper once, then
 * injects fields from the singleton providers of the fragment component once. getContext, the
 * layout inflater and the ViewModel factory all go through that lazily built component. The
 * branches differ only in which fields they inject and in which ensure method they call, and those
 * methods have the same bodies.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.zenrolio.calculator.date.DateFragment;
import com.zenrolio.calculator.finance.FinanceFragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenrolio.calculator.freedecimal.R;

import segments.SegmentStore;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.internal.DoubleCheck;

public abstract class InjectingFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wraps the base context from attach. It is null until the first ensure call and is not
     * replaced after that.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set from FragmentGetContextFix when the wrapper is created. When true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextWrapperCreated = false;
    // 0 = date, 1 = finance, 2 = segmentation survey
    public final int kind;
    /**
     * Makes injection happen once, even though both onAttach overloads call injectIfNeeded.
     */
    public boolean fragmentInjected = false;

    public InjectingFragment(int kind) {
        // Kind 1 uses the finance layout, kind 2 the survey layout, and any other value the date
        // layout.
        super(kind == 1 ? R.layout.fragment_finance : kind == 2 ? R.layout.fragment_segmentation_survey : R.layout.fragment_date);
        this.kind = kind;
    }

    /**
     * Double-checked locking: the field is read without the lock and checked again inside it, so
     * racing threads still build only one FragmentComponentManager.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
        }
    }

    /**
     * Returns null only when there is no base context and the fix flag is unset. Otherwise it
     * makes sure the wrapper exists and returns it, so callers get the component-aware context.
     */
    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        switch (this.kind) {
            case 0:
                if (super.getContext() == null && !this.contextWrapperCreated) {
                    wrapper = null;
                } else {
                    ensureHiltComponentManager();
                    wrapper = this.componentContext;
                }
                return wrapper;
            case 1:
                if (super.getContext() == null && !this.contextWrapperCreated) {
                    wrapper = null;
                } else {
                    ensureFragmentComponentManager();
                    wrapper = this.componentContext;
                }
                return wrapper;
            default:
                if (super.getContext() == null && !this.contextWrapperCreated) {
                    wrapper = null;
                } else {
                    ensureActivityComponentManager();
                    wrapper = this.componentContext;
                }
                return wrapper;
        }
    }

    /**
     * Wraps the default factory so the component can supply view models; every kind takes the same
     * path.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Builds the wrapper only on the first call; later calls keep that wrapper. It reads
     * super.getContext(), so callers run it after super.onAttach.
     */
    public void ensureFragmentComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureFragmentComponentManager; used for kinds other than 0 and 1.
     */
    public void ensureActivityComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureFragmentComponentManager; used for kind 0.
     */
    public void ensureHiltComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copies dependencies from the singleton component's providers into fields of the concrete
     * fragment. The flag is set first, so any later call returns at once.
     */
    public final void injectIfNeeded() {
        switch (this.kind) {
            case 0:
                if (!this.fragmentInjected) {
                    this.fragmentInjected = true;
                    // generatedComponent builds the component on first use, and the result is cast
                    // to FragmentComponent.
                    FragmentComponent dateComponent = (FragmentComponent) generatedComponent();
                    // This cast throws unless a fragment of kind 0 really is a DateFragment; the
                    // same rule holds for the other kinds.
                    DateFragment dateFragment = (DateFragment) this;
                    WidgetComponent widgetComponent = dateComponent.singletonComponent;
                    dateFragment.usageTracker = (ToolsUsageTracker) widgetComponent.toolsUsageTrackerProvider.get();
                    dateFragment.usageLogger = (UsageLogger) widgetComponent.usageLoggerProvider.get();
                    return;
                }
                return;
            case 1:
                if (!this.fragmentInjected) {
                    this.fragmentInjected = true;
                    FragmentComponent financeComponent = (FragmentComponent) generatedComponent();
                    FinanceFragment financeFragment = (FinanceFragment) this;
                    WidgetComponent financeWidgetComponent = financeComponent.singletonComponent;
                    financeFragment.usageTracker = (ToolsUsageTracker) financeWidgetComponent.toolsUsageTrackerProvider.get();
                    financeFragment.usageLogger = (UsageLogger) financeWidgetComponent.usageLoggerProvider.get();
                    return;
                }
                return;
            default:
                if (!this.fragmentInjected) {
                    this.fragmentInjected = true;
                    FragmentComponent surveyComponent = (FragmentComponent) generatedComponent();
                    SegmentationSurveyFragment segmentationSurveyFragment = (SegmentationSurveyFragment) this;
                    WidgetComponent surveyWidgetComponent = surveyComponent.singletonComponent;
                    // The survey fragment additionally receives the segment store and sound
                    // feedback.
                    segmentationSurveyFragment.segmentationSurveyResult = (SegmentStore) surveyWidgetComponent.segmentStoreProvider.get();
                    segmentationSurveyFragment.touchFeedback = (SoundFeedback) surveyWidgetComponent.touchFeedbackProvider.get();
                    segmentationSurveyFragment.usageLogger = (UsageLogger) surveyWidgetComponent.usageLoggerProvider.get();
                    return;
                }
                return;
        }
    }

    /**
     * super.onAttach runs first so that super.getContext() is set before the wrapper is built from
     * it; injection comes last.
     */
    @Override
    public final void onAttach(Context context) {
        int i = this.kind;
        if (i == 0) {
            super.onAttach(context);
            ensureHiltComponentManager();
            injectIfNeeded();
        } else if (i != 1) {
            super.onAttach(context);
            ensureActivityComponentManager();
            injectIfNeeded();
        } else {
            super.onAttach(context);
            ensureFragmentComponentManager();
            injectIfNeeded();
        }
    }

    /**
     * Same order as the Context overload, plus a check. An existing wrapper is never rebuilt, so
     * its activity must be this activity; a fragment attached again to a different activity fails
     * checkState.
     */
    @Override
    public final void onAttach(Activity activity) {
        int i = this.kind;
        boolean sameActivity = true;
        if (i == 0) {
            super.onAttach(activity);
            if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
                sameActivity = false;
            }
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            ensureHiltComponentManager();
            injectIfNeeded();
        } else if (i != 1) {
            super.onAttach(activity);
            if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
                sameActivity = false;
            }
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            ensureActivityComponentManager();
            injectIfNeeded();
        } else {
            super.onAttach(activity);
            if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
                sameActivity = false;
            }
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            ensureFragmentComponentManager();
            injectIfNeeded();
        }
    }

    /**
     * Clones the inflater into a component context wrapper, so views inflated by this fragment can
     * reach its component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.kind) {
            case 0:
                LayoutInflater dateInflater = super.onGetLayoutInflater(bundle);
                return dateInflater.cloneInContext(FragmentComponentManager.createContextWrapper(dateInflater, this));
            case 1:
                LayoutInflater financeInflater = super.onGetLayoutInflater(bundle);
                return financeInflater.cloneInContext(FragmentComponentManager.createContextWrapper(financeInflater, this));
            default:
                LayoutInflater surveyInflater = super.onGetLayoutInflater(bundle);
                return surveyInflater.cloneInContext(FragmentComponentManager.createContextWrapper(surveyInflater, this));
        }
    }
}
