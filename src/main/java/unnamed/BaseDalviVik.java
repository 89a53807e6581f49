package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

/**
 * The redirect from this free edition to the paid one: once the paid app is installed, the
 * launcher offers to open it (and to remove this one). The redirect runs from the launcher's
 * post-launch sequence, so the application's set-up has nothing to prepare for it.
 */
public abstract class BaseDalviVik implements AdsSetupStep, FragmentCallback {
    public final Context context;
    public final KeyValuePreferences preferences;
    public final String paidPackageName;
    public boolean redirectShown;

    public BaseDalviVik(Context context, KeyValuePreferences preferences, String paidPackageName) {
        this.context = context;
        this.preferences = preferences;
        this.paidPackageName = paidPackageName;
    }

    public final boolean isPaidAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo(paidPackageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void setUp() {
    }

    public abstract void showRedirect(FragmentActivity activity);

    @Override
    public final void onFragment(FragmentActivity activity) {
        showRedirect(activity);
    }
}
