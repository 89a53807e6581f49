/*
 * Puts text on the system clipboard and reads it back, using a ClipboardManager looked up once
 * when the object is built. A copy reports success as a boolean instead of throwing. A paste reads
 * only the first clip item and converts it to text.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;

public final class ClipboardCopier implements ClipboardController {
    public final Context context;
    public final ClipboardManager clipboardManager;

    public ClipboardCopier(Context context) {
        this.context = context;
        // Construction fails with an IllegalStateException if the service is missing, so
        // clipboardManager is non-null for the life of the object.
        Object systemService = ContextCompat.getSystemService(context, ClipboardManager.class);
        if (systemService == null) {
            Intrinsics.throwIllegalState("The service ClipboardManager could not be retrieved.");
            throw null;
        }
        this.clipboardManager = (ClipboardManager) systemService;
    }

    @Override // unnamed.ClipboardController
    public final boolean copyToClipboard(CharSequence text) {
        Object result;
        // The app name string resource becomes the clip's label, which is its user-visible
        // description, not part of the copied content.
        ClipData newPlainText = ClipData.newPlainText(this.context.getString(R.string.ac_app_name), text);
        try {
            this.clipboardManager.setPrimaryClip(newPlainText);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = th;
        }
        return !(result instanceof Throwable);
    }

    /** The text on the clipboard, or null when it holds none. */
    @Override // unnamed.ClipboardController
    public final CharSequence pasteFromClipboard() {
        ClipData clip = this.clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // coerceToText also turns non-text items, such as a URI or an intent, into a string using
        // this context.
        return clip.getItemAt(0).coerceToText(this.context);
    }
}
