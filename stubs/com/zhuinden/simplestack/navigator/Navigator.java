// Stand-in for simple-stack (com.zhuinden:simple-stack), which no registry here serves: installs a
// backstack for an activity and finds it again from any context of that activity; the history's
// keys (Parcelable) are kept in the activity's saved state, so a recreated activity gets them back.
package com.zhuinden.simplestack.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.StateChanger;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class Navigator {
    private static final WeakHashMap<Activity, Backstack> backstacks = new WeakHashMap<>();
    private static final String HISTORY = "simplestack.history";

    private Navigator() {
    }

    public static Installer configure() {
        return new Installer();
    }

    public static Backstack getBackstack(Context context) {
        Context current = context;
        while (!(current instanceof Activity) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        Backstack backstack = backstacks.get(current);
        if (backstack == null) {
            throw new IllegalStateException("No backstack is installed for " + current);
        }
        return backstack;
    }

    public static final class Installer {
        private StateChanger stateChanger;

        Installer() {
        }

        public Installer setStateChanger(StateChanger stateChanger) {
            this.stateChanger = stateChanger;
            return this;
        }

        /**
         * The container argument is ignored: simple-stack falls back to its DefaultStateChanger on
         * that container when none is set, while here a null state changer leaves every change
         * unapplied.
         */
        public Backstack install(Activity activity, ViewGroup container, List<?> initialKeys) {
            // Each install makes a new Backstack, and only its keys survive recreation, whereas
            // simple-stack keeps the same instance across configuration changes.
            Backstack backstack = new Backstack();
            List<?> keys = initialKeys;
            if (activity instanceof SavedStateRegistryOwner) {
                SavedStateRegistry registry = ((SavedStateRegistryOwner) activity).getSavedStateRegistry();
                Bundle saved = registry.consumeRestoredStateForKey(HISTORY);
                if (saved != null) {
                    saved.setClassLoader(activity.getClassLoader());
                    keys = saved.getParcelableArrayList(HISTORY);
                }
                registry.registerSavedStateProvider(HISTORY, () -> {
                    Bundle state = new Bundle();
                    ArrayList<Parcelable> history = new ArrayList<>();
                    for (Object key : backstack.getHistory()) {
                        history.add((Parcelable) key);
                    }
                    state.putParcelableArrayList(HISTORY, history);
                    return state;
                });
            }
            backstack.setup(keys);
            backstacks.put(activity, backstack);
            backstack.setStateChanger(stateChanger);
            return backstack;
        }
    }
}
