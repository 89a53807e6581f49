/*
 * Enables or disables a single app component through the package manager and logs the outcome
 * under a shared tag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public abstract class ComponentToggler {
    public static final String TAG = LogFactory.createTag("PackageManagerHelper");

    public static void setEnabled(Context context, Class<?> cls, boolean z) {
        String str;
        String str2 = TAG;
        try {
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), z ? 1 : 2, 1);
            LogFactory.getLogger().log(str2, cls.getName() + " " + (z ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger logger = LogFactory.getLogger();
            StringBuilder sb = new StringBuilder();
            sb.append(cls.getName());
            sb.append(" could not be ");
            if (z) {
                str = "enabled";
            } else {
                str = "disabled";
            }
            sb.append(str);
            logger.log(str2, sb.toString(), e);
        }
    }
}
