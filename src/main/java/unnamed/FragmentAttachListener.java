/*
 * Callback that receives a child fragment manager together with a fragment attached to it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentAttachListener {
    void onAttachFragment(FragmentManager childFragmentManager, Fragment fragment);
}
