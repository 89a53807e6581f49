package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.zenrolio.foundation.android.debug.DebugMenuFragment;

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
        dialog.dismiss();
        activity.recreate();
    }
}
