package unnamed;

import com.zenrolio.foundation.android.ApplicationBase;

/**
 * Hooks into the application's attach and create steps.
 */
public interface ApplicationDelegate {
    void onAttachBaseContext(ApplicationBase application);

    void onCreate(ApplicationBase application);
}
