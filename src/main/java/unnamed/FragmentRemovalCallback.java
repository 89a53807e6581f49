/*
 * One-shot FragmentManager lifecycle callback tied to one fragment and a FrameLayout container.
 * When b fires for that fragment, it unregisters itself from the manager's dispatcher and hands
 * the fragment's view and the container to FragmentStateAdapter.a.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentLifecycleCallbacksDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentRemovalCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final Fragment fragment;
    public final FrameLayout container;

    public FragmentRemovalCallback(FragmentStateAdapter adapter, Fragment fragment, FrameLayout container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public final void b(FragmentManager fragmentManager, Fragment createdFragment, View view) {
        // Events for other fragments are ignored, so the callback stays registered until its own
        // fragment's event arrives.
        if (createdFragment == this.fragment) {
            FragmentLifecycleCallbacksDispatcher dispatcher = fragmentManager.p;
            dispatcher.getClass();
            // Locks the dispatcher's list while scanning it, so concurrent registrations cannot
            // shift the indices.
            synchronized (dispatcher.b) {
                int size = dispatcher.b.size();
                int i = 0;
                while (true) {
                    if (i < size) {
                        // Matches by identity on the entry's wrapped callback. Only the first
                        // match is removed, then the loop stops.
                        if (((FragmentLifecycleCallbacksDispatcher.a) dispatcher.b.get(i)).a == this) {
                            dispatcher.b.remove(i);
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            // Runs after unregistering, so a re-entrant event cannot trigger this a second time.
            FragmentStateAdapter.a(view, this.container);
        }
    }
}
