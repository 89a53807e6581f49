/*
 * Static wrappers around platform calls that exist only from API level 30. Callers must check the
 * running SDK before calling them.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

public abstract class AndroidCompatApi30 {

    public static DisplayCutout createDisplayCutout(Insets insets, Rect rect, Rect rect2, Rect rect3, Rect rect4, Insets insets2) {
        return new DisplayCutout(insets, rect, rect2, rect3, rect4, insets2);
    }

    public static Icon createIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    /**
     * Passing false lets the app draw behind the system bars and handle the insets itself.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence charSequence) {
        // The offset of 0 means the given text is passed as starting at the beginning of the
        // surrounding text.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
