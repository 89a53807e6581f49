/*
 * Base activity wired into Hilt whose setup depends on the int passed to its constructor. The
 * constructor picks the content layout and registers one context-available listener chosen by that
 * int. A single ActivityComponentManager is created lazily under a lock the first time anything
 * needs it. It is then shared by generatedComponent, the view-model factory and the lifecycle
 * hooks. onCreate sets up the saved-state handle holders on that manager and onDestroy clears
 * them.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenrolio.calculator.freedecimal.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * One base for six activities. variant 1 is currency, 2 date range, 3 finance, 4 settings, 5 unit,
 * and any other value calculator. The injector casts this to the matching activity, so a
 * mismatched variant throws ClassCastException.
 */
public abstract class BaseCalculatorActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Created at most once per activity; volatile, so the unlocked null check in the accessors
     * sees a fully built manager that another thread published.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    /**
     * Monitor used only while creating componentManager.
     */
    public final Object lock;
    /**
     * Every branch of the switches below does the same work, so in practice only the constructor's
     * choices differ by value.
     */
    public final int variant;

    public BaseCalculatorActivity(int variant) {
        // Only the settings variant supplies a content layout.
        super(variant == 4 ? R.layout.activity_preference : 0);
        this.variant = variant;
        this.lock = new Object();
        this.injected = false;
        // The int given to ContextInjector is not the variant itself: variant 3 passes 4, 4 passes
        // 7 and 5 passes 8. Any variant outside 1 to 5 registers an ActivityInitializer instead.
        switch (variant) {
            case 1:
                addOnContextAvailableListener(new ContextInjector(this, 1));
                return;
            case 2:
                addOnContextAvailableListener(new ContextInjector(this, 2));
                return;
            case 3:
                addOnContextAvailableListener(new ContextInjector(this, 4));
                return;
            case 4:
                addOnContextAvailableListener(new ContextInjector(this, 7));
                return;
            case 5:
                addOnContextAvailableListener(new ContextInjector(this, 8));
                return;
            default:
                addOnContextAvailableListener(new ActivityInitializer(this, 1));
                return;
        }
    }

    /**
     * Double-checked lazy creation. The first read skips locking once the manager exists. The
     * second read, under the lock, stops two threads that both saw null from each building one.
     * Reached from variant 3.
     */
    private final ActivityComponentManager getOrCreateComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation as getOrCreateComponentManager, reached from variant 4.
     */
    private final ActivityComponentManager getOrCreateComponentManagerSafe() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Every variant delegates to getComponentManager, so asking for the component creates the
     * manager if nothing has done so yet.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Wraps the superclass factory with Hilt's activity factory so Hilt view models can be built,
     * with the superclass factory as the delegate for the rest.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
        }
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the one shared manager for any variant; each branch ends in the same double-checked
     * creation, either inline or through the two helpers.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.variant) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
            case 3:
                return getOrCreateComponentManager();
            case 4:
                return getOrCreateComponentManagerSafe();
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * The superclass onCreate runs first; then the saved-state handle holders are set up on the
     * shared manager, which is created here if it is still null.
     */
    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                getComponentManager().initSavedStateHandleHolders();
                return;
            case 1:
                super.onCreate(bundle);
                getComponentManager().initSavedStateHandleHolders();
                return;
            case 2:
                super.onCreate(bundle);
                getComponentManager().initSavedStateHandleHolders();
                return;
            case 3:
                super.onCreate(bundle);
                getComponentManager().initSavedStateHandleHolders();
                return;
            case 4:
                super.onCreate(bundle);
                getComponentManager().initSavedStateHandleHolders();
                return;
            default:
                super.onCreate(bundle);
                getComponentManager().initSavedStateHandleHolders();
                return;
        }
    }

    /**
     * Clears the saved-state handle holders after the superclass teardown, in the same way for
     * every variant.
     */
    @Override // android.app.Activity
    public void onDestroy() {
        switch (this.variant) {
            case 0:
                super.onDestroy();
                getComponentManager().clearSavedStateHandleHolders();
                return;
            case 1:
                super.onDestroy();
                getComponentManager().clearSavedStateHandleHolders();
                return;
            case 2:
                super.onDestroy();
                getComponentManager().clearSavedStateHandleHolders();
                return;
            case 3:
                super.onDestroy();
                getComponentManager().clearSavedStateHandleHolders();
                return;
            case 4:
                super.onDestroy();
                getComponentManager().clearSavedStateHandleHolders();
                return;
            default:
                super.onDestroy();
                getComponentManager().clearSavedStateHandleHolders();
                return;
        }
    }
}
