/*
 * Gives the calculator's dialogs Hilt field injection through one shared base. The variant passed
 * by each subclass chooses which fields inject fills. On attach, the component context is wrapped
 * first; then inject reaches the singleton component through the fragment component and casts this
 * to the matching dialog type. getContext, the layout inflater and the default view-model factory
 * all go through Hilt's fragment component manager, so the dialog's views and view models see the
 * component-backed context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import promo.SubscriptionBehavior;

/**
 * Hilt base of the calculator's dialogs; variant 0 is the clear-history dialog, 1 the offer of
 * more notes and 2 the note dialogs. Each one's fields are injected at its first attach.
 */
public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Variant 0, 1 or anything else. A value that does not match the object's real subclass makes
     * the cast in inject throw ClassCastException.
     */
    public final int variant;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the fields are filled once, even though both onAttach overloads can run
     * during the same attach.
     */
    public boolean injected = false;

    public BaseDialogFragment(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field. The unsynchronised first check keeps later
        // calls lock-free, and the second check stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, this returns null, unless the fix-disable flag read at the first attach
        // is set. In that case, the wrapper made at that attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call wraps; later attaches keep the same wrapper. That is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        WidgetComponent app = ((FragmentComponent) generatedComponent()).singletonComponent;
        switch (this.variant) {
            case 0: {
                ClearHistoryDialog dialog = (ClearHistoryDialog) this;
                dialog.touchFeedback = (SoundFeedback) app.touchFeedbackProvider.get();
                dialog.calculatorViewModel = (CalculatorViewModel) app.calculatorViewModelProvider.get();
                dialog.usageLogger = (UsageLogger) app.usageLoggerProvider.get();
                return;
            }
            case 1: {
                GetMoreNotesDialog dialog = (GetMoreNotesDialog) this;
                dialog.navigator = (SubscriptionBehavior) app.subscriptionBehaviorProvider.get();
                dialog.usageLogger = (UsageLogger) app.usageLoggerProvider.get();
                dialog.touchFeedback = (SoundFeedback) app.touchFeedbackProvider.get();
                return;
            }
            default: {
                EditHistoryNoteDialog dialog = (EditHistoryNoteDialog) this;
                dialog.calculatorViewModel = (CalculatorViewModel) app.calculatorViewModelProvider.get();
                dialog.soundFeedback = (SoundFeedback) app.touchFeedbackProvider.get();
                dialog.usageLogger = (UsageLogger) app.usageLoggerProvider.get();
                dialog.supportBehavior = (SupportBehavior) app.supportBehaviorProvider.get();
                dialog.navigator = (SubscriptionBehavior) app.subscriptionBehaviorProvider.get();
                // A note dialog that is a HistoryNoteDialog also gets the history manager; other
                // note dialogs leave that field unset.
                if (dialog instanceof HistoryNoteDialog) {
                    ((HistoryNoteDialog) dialog).historyRepository = (HistoryManager) app.historyManagerProvider.get();
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a Hilt context wrapper lets views inflated in the dialog reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
