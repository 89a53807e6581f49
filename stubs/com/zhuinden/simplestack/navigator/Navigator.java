// Stand-in for simple-stack (com.zhuinden:simple-stack), which no registry here serves: installs a
// backstack for an activity and finds it again from any context of that activity.
package com.zhuinden.simplestack.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.StateChanger;

import java.util.List;
import java.util.WeakHashMap;

public final class Navigator {
    private static final WeakHashMap<Activity, Backstack> backstacks = new WeakHashMap<>();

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

        public Backstack install(Activity activity, ViewGroup container, List<?> initialKeys) {
            Backstack backstack = new Backstack();
            backstack.setup(initialKeys);
            backstacks.put(activity, backstack);
            backstack.setStateChanger(stateChanger);
            return backstack;
        }
    }
}
