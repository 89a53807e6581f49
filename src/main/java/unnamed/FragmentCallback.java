/*
 * Single-method callback that is handed a FragmentActivity to act on.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public interface FragmentCallback {
    void onFragment(FragmentActivity activity);
}
