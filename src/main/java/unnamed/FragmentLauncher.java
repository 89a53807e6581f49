package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Starts screens from a fragment; launched tells whether it already has.
 */
public final class FragmentLauncher {
    public final Fragment fragment;
    public boolean launched;

    public FragmentLauncher(Fragment fragment) {
        this.fragment = fragment;
    }
}
