package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

/**
 * A debug menu entry that copies its text to the clipboard, labelled with the entry's title.
 */
public final class CopyTextAction implements PreferenceClickListener {
    public final String text;

    public CopyTextAction(String text) {
        this.text = text;
    }

    @Override
    public void onPreferenceClick(FragmentActivity activity, Preference preference) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(preference.getTitle(), this.text));
    }
}
