/*
 * Tracks application launches in a key-value store. Construction records the first launch time
 * once and compares the installed versionName with the stored one. On a change it saves the
 * previous version and an upgrade date, and it logs a VersionUpdate event only if an earlier
 * version existed. It also fixes firstInstalledVersion the first time that key is missing. The
 * launch count is read here but never incremented.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenrolio.foundation.android.ApplicationBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class LaunchTracker implements SessionProvider {
    public static class DefaultFactory implements SettingsFactory {
    }

    public final KeyValuePreferences settings;
    public final SettingsFactory settingsFactory;

    public LaunchTracker() {
        this(ApplicationBase.getSharedComponent(), new DefaultFactory());
    }

    public LaunchTracker(KeyValuePreferences preferenceStore, SettingsFactory settingsFactory) {
        settings = preferenceStore;
        this.settingsFactory = settingsFactory;
        // A stored 0 counts as "never recorded", the same as a missing key, so only the first
        // construction writes the timestamp and later ones keep it.
        if (preferenceStore.getLong(0L, "application.firstLaunchTime") == 0L) {
            preferenceStore.putLong(System.currentTimeMillis(), "application.firstLaunchTime");
        }
        PackageInfo packageInfo;
        try {
            Context application2 = ApplicationBase.getInstance();
            packageInfo = application2.getPackageManager().getPackageInfo(application2.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException unused) {
            packageInfo = new PackageInfo();
        }
        String versionName = packageInfo.versionName;
        String stringOrDefault = preferenceStore.getStringOrDefault("application.version", null);
        // On the very first run the stored version is null, so this branch runs, prev_version is
        // written as null, and the null check below skips the event.
        if (!versionName.equals(stringOrDefault)) {
            preferenceStore.putString("application.version", versionName);
            preferenceStore.putString("application.prev_version", stringOrDefault);
            preferenceStore.putLong(new Date().getTime(), "application.upgradeDate");
            // Report the update only when an earlier version was recorded
            if (stringOrDefault != null && !stringOrDefault.isEmpty()) {
                LogParam[] params = new LogParam[2];
                params[0] = new LogParam("type", versionName);
                Locale locale = Locale.getDefault();
                String date = new SimpleDateFormat("dd/MM/yyyy", locale).format(new Date());
                params[1] = new LogParam("context", date, null);
                Logger.INSTANCE.logEvent(new AnalyticsEvent("VersionUpdate", params));
            }
        }
        // Written only once; if a version change was just recorded, the earlier version wins over
        // the current one.
        if (!preferenceStore.contains("application.firstInstalledVersion")) {
            String previousVersion = getPreviousVersion();
            if (previousVersion != null) {
                preferenceStore.putString("application.firstInstalledVersion", previousVersion);
                // Nothing follows this block, so returning here only skips the package lookup for
                // the current version.
                return;
            }
            PackageInfo packageInfo2;
            try {
                Context application = ApplicationBase.getInstance();
                packageInfo2 = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException unused2) {
                packageInfo2 = new PackageInfo();
            }
            preferenceStore.putString("application.firstInstalledVersion", packageInfo2.versionName);
        }
    }

    public final int getLaunchCount() {
        // Throws NullPointerException if the factory is null; the factory is not used otherwise.
        Objects.requireNonNull(this.settingsFactory);
        // Returns 0 when the key was never written; this class never writes it.
        return this.settings.getInt(0, "application.launchCount");
    }

    /**
     * The number of this session: the launches counted so far.
     */
    public final int getSessionNumber() {
        return getLaunchCount();
    }

    public final String getPreviousVersion() {
        return this.settings.getStringOrDefault("application.prev_version", null);
    }
}
