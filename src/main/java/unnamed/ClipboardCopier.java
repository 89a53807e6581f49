package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;

/**
 * Wraps the system clipboard and reports success as a boolean instead of throwing.
 */
public final class ClipboardCopier implements ClipboardController {
    public final Context context;
    public final ClipboardManager clipboardManager;

    public ClipboardCopier(Context context) {
        this.context = context;
        Object systemService = AppContextExtensions.getSystemService(context, ClipboardManager.class);
        if (systemService == null) {
            ErrorUtils.fail("The service ClipboardManager could not be retrieved.");
            // Throwing null raises a NullPointerException, so the constructor never finishes
            // without a clipboard manager.
            throw null;
        }
        this.clipboardManager = (ClipboardManager) systemService;
    }

    @Override // unnamed.ClipboardController
    public final boolean copyToClipboard(CharSequence text) {
        Object result;
        ClipData newPlainText = ClipData.newPlainText(this.context.getString(R.string.ac_app_name), text);
        try {
            int i = ResultBox.marker;
            this.clipboardManager.setPrimaryClip(newPlainText);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            int i = ResultBox.marker;
            result = new FailureCause(th);
        }
        // True only when setPrimaryClip returned normally; any Throwable it raises is reported as
        // false.
        return true ^ (result instanceof FailureCause);
    }
}
