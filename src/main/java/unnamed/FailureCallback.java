package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Runs when a debug menu switch changes, with its new value.
 */
public interface FailureCallback {
    void applyBooleanSetting(FragmentActivity activity, Object newValue);
}
