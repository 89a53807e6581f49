/*
 * A ContextWrapper base that is built with a null base context. checkResources reads
 * AppResources.state when a context's resources are neither LocalizedResources nor AppResources,
 * so AppResources runs its class initialization before that context is used.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class CheckedContextWrapper extends ContextWrapper
{
    public static final Object EMPTY_TAG = null;
    
    public static void checkResources(final Context context) {
        if (!(context.getResources() instanceof LocalizedResources) && !(context.getResources() instanceof AppResources)) {
            // the read forces AppResources to be initialized
            final int state = AppResources.state;
        }
    }
    
    protected CheckedContextWrapper() {
        super(null);
    }
}
