/*
 * Base fragment that plugs a Hilt fragment component into two layouts, with variant choosing the
 * layout and which subclass receives injection. On attach it wraps the host context in a
 * component-aware wrapper, then injects a lazy navigator and a ProStateSource into the concrete
 * fragment once. getContext, the default view model factory and the layout inflater all go through
 * this component, so views and view models created by the fragment can reach its bindings. Apart
 * from the subclass cast in injectOnce, both variant branches do the same work.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenrolio.calculator.freedecimal.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.internal.DoubleCheck;
import com.zenrolio.calculator.unit.UnitFragment;

// variant 1 hosts the unit fragment, any other value the currencies fragment
public abstract class HiltBaseFragment<VM extends BaseViewModel> extends BaseViewModelFragment<VM, Object> implements GeneratedComponentManager<Object> {
    /**
     * Zero selects the CurrenciesFragment injection path and any nonzero value the UnitFragment
     * path; only 1 selects the unit layout.
     */
    public final int variant;

    /**
     * Wrapper around the host context, created lazily on first attach or getContext and reused
     * afterwards; it is also compared against the activity to detect an attach to a different one.
     */
    public ContextWrapper hiltManager;
    /**
     * Volatile, so the double-checked creation in generatedComponent hands a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the base fragment's own context
     * becomes null.
     */
    public boolean componentContextReady;
    public final Object lock = new Object();
    /**
     * Guards injectOnce so fields are injected at most once, even though both onAttach overloads
     * call it.
     */
    public boolean injectionDone = false;

    public HiltBaseFragment(int variant) {
        super(variant == 1 ? R.layout.fragment_unit : R.layout.fragment_currencies);
        this.variant = variant;
        this.componentContextReady = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.variant != 0) {
            // Double-checked locking: the unsynchronized test skips the lock once the manager
            // exists, and the second test inside the lock stops two racing threads from each
            // creating one.
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new FragmentComponentManager(this);
                    }
                }
            }
            return this.componentManager.generatedComponent();
        }
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (this.variant != 0) {
            ContextWrapper manager;
            // Before attach, with the flag unset, this returns null, as a plain fragment with no
            // host does.
            if (super.getContext() != null || this.componentContextReady) {
                this.ensureContextManager();
                manager = this.hiltManager;
            } else {
                manager = null;
            }
            return manager;
        }
        ContextWrapper manager2;
        if (super.getContext() != null || this.componentContextReady) {
            this.ensureComponentManager();
            manager2 = this.hiltManager;
        } else {
            manager2 = null;
        }
        return manager2;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (this.variant != 0) {
            // Hilt's factory wraps the base factory so view models requested from this fragment
            // can receive injected dependencies.
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void ensureContextManager() {
        if (this.hiltManager == null) {
            this.hiltManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager() {
        if (this.hiltManager == null) {
            this.hiltManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (this.variant != 0) {
            if (!this.injectionDone) {
                this.injectionDone = true;
                // The navigator is wrapped with DoubleCheck.lazy, so it is created on first use
                // and then reused, while the ProStateSource is fetched at once from the singleton
                // component.
                FragmentComponent impl = (FragmentComponent) this.generatedComponent();
                UnitFragment fragment = (UnitFragment) this;
                fragment.lazyNavigator = DoubleCheck.lazy(impl.navigatorProvider);
                fragment.viewModelProvider = (ProStateSource) impl.singletonComponent.proStateSourceProvider.get();
            }
        } else if (!this.injectionDone) {
            this.injectionDone = true;
            FragmentComponent impl2 = (FragmentComponent) this.generatedComponent();
            CurrenciesFragment fragment2 = (CurrenciesFragment) this;
            fragment2.lazyNavigator = DoubleCheck.lazy(impl2.navigatorProvider);
            fragment2.viewModelProvider = (ProStateSource) impl2.singletonComponent.proStateSourceProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        if (this.variant != 0) {
            super.onAttach(activity);
            boolean state = true;
            // A wrapper that already exists but belongs to another activity means the instance was
            // reattached elsewhere, and checkState then throws IllegalStateException with this
            // message.
            if (this.hiltManager != null && FragmentComponentManager.findActivity(this.hiltManager) != activity) {
                state = false;
            }
            Preconditions.checkState(state, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.ensureContextManager();
            this.injectOnce();
        } else {
            super.onAttach(activity);
            boolean state2 = true;
            if (this.hiltManager != null && FragmentComponentManager.findActivity(this.hiltManager) != activity) {
                state2 = false;
            }
            Preconditions.checkState(state2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.ensureComponentManager();
            this.injectOnce();
        }
    }

    @Override
    public final void onAttach(Context context) {
        if (this.variant != 0) {
            super.onAttach(context);
            this.ensureContextManager();
            this.injectOnce();
        } else {
            super.onAttach(context);
            this.ensureComponentManager();
            this.injectOnce();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (this.variant != 0) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Cloning the inflater with a component-aware context lets views inflated by this
            // fragment resolve bindings from its component.
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        } else {
            LayoutInflater inflater2 = super.onGetLayoutInflater(savedInstanceState);
            return inflater2.cloneInContext(FragmentComponentManager.createContextWrapper(inflater2, this));
        }
    }
}
