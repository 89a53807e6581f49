/*
 * A plain context wrapper that adds a static name field and no behaviour.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class AppContextWrapper extends ContextWrapper {
    public static String sCachedName;

    public AppContextWrapper(Context base) {
        super(base);
    }
}
