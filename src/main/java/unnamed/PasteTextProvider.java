package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The text the display's menu offers to paste: the clipboard's first item, or null when the
 * clipboard holds no text.
 */
public final class PasteTextProvider implements TextSource {
    public final ClipboardManager clipboardManager;

    public PasteTextProvider(Context context) {
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public final CharSequence getText() {
        ClipData clip = this.clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        return clip.getItemAt(0).getText();
    }
}
