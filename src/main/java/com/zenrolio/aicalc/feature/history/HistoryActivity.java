/*
 * Hosts a HistoryFragment and ties the activity to an ActivityComponentManager that is built on
 * first use. generatedComponent() returns the manager's component, and onCreate and onDestroy
 * report the lifecycle to the manager after the superclass has run. The default view-model factory
 * is the superclass factory passed through FlowKt.createViewModelFactory.
 */
package com.zenrolio.aicalc.feature.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import unnamed.FlowKt;
import unnamed.FragmentHostActivity;
import unnamed.GeneratedComponentProvider;
import unnamed.HistoryFragment;
import unnamed.ModelFactory;

public final class HistoryActivity extends FragmentHostActivity implements GeneratedComponentProvider {
    /**
     * Volatile so that a manager assigned inside the lock is seen by threads that read it without
     * locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean initialized = false;

    public HistoryActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().getComponent();
    }

    @NonNull
    @Override
    public final Fragment createFragment() {
        return new HistoryFragment();
    }

    @Override
    @NonNull
    public final ModelFactory getDefaultViewModelProviderFactory() {
        return FlowKt.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager, double-checked under the lock.
    public final ActivityComponentManager getComponentManager() {
        // The outer check skips the lock once the manager exists; the inner one keeps two threads
        // that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().onActivityCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroy();
    }
}
