package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Starts screens from a fragment; launched tells whether it already has. Once the fragment is
 * resumed again, the screen it started is gone and the next request may start one.
 */
public final class FragmentLauncher {
    public final Fragment fragment;
    public boolean launched;

    public FragmentLauncher(Fragment fragment) {
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                launched = false;
            }
        });
    }
}
