/*
 * Pairs an Intent with a separate Bundle of extras.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * The extras Bundle is stored next to the intent, not inside it.
 */
public final class IntentBundle {
    public final Bundle extras;
    public final Intent intent;

    public IntentBundle(Intent intent, Bundle bundle) {
        this.intent = intent;
        this.extras = bundle;
    }
}
