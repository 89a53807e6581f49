package unnamed;

import android.os.SystemClock;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import java.util.ArrayList;

/**
 * TelroZa's debug menu actions: kind 4 and 5 answer a changed Remote Config switch, 21 crashes
 * the app with an OutOfMemoryError, 22 and 23 freeze the main thread for 7 and 60 seconds.
 */
public final class TaskSwitcher implements PreferenceClickListener, FailureCallback {
    public final int kind;

    public TaskSwitcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPreferenceClick(FragmentActivity activity, Preference preference) {
        switch (kind) {
            case 21: {
                // Holds every block, so the heap runs out for real.
                ArrayList<long[]> blocks = new ArrayList<>();
                while (true) {
                    blocks.add(new long[1 << 20]);
                }
            }
            case 22:
                SystemClock.sleep(7000);
                return;
            case 23:
                SystemClock.sleep(60000);
                return;
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public void applyBooleanSetting(FragmentActivity activity, Object newValue) {
        switch (kind) {
            case 4:
            case 5:
                // The fetch settings are read once at start.
                Toast.makeText(activity, "Restart the app to apply the changes.", Toast.LENGTH_SHORT).show();
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
