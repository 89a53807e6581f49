package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.zenrolio.foundation.android.debug.DebugMenuFragment;

import java.util.Locale;

/**
 * Applies the locale picked in the debug menu's list: "none" goes back to the system language.
 * Screens opened from then on are in the chosen language; the open one is recreated in it.
 */
public final class LocaleItemClickListener implements AdapterView.OnItemClickListener {
    public final View dialogView;
    public final FragmentActivity activity;
    public final AlertDialog dialog;

    public LocaleItemClickListener(View dialogView, FragmentActivity activity, AlertDialog dialog) {
        this.dialogView = dialogView;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String locale = DebugMenuFragment.supportedLocales[position];
        AppContextWrapper.sCachedName = "none".equals(locale) ? null : locale;
        if (AppContextWrapper.sCachedName == null) {
            // BaseLocaleActivity set the chosen language for the whole process; the system's comes
            // back in its place.
            Configuration system = Resources.getSystem().getConfiguration();
            Locale.setDefault(system.getLocales().get(0));
            Resources resources = activity.getApplicationContext().getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocales(system.getLocales());
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        dialog.dismiss();
        activity.recreate();
    }
}
