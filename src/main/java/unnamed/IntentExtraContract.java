/*
 * Activity result contract that launches a fixed activity with one int extra and ignores the
 * result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class IntentExtraContract extends ActivityResultContract {

    public final Class activityClass;
    public final String extraKey;

    public IntentExtraContract(Class<? extends Activity> activityClass, String extraKey) {
        this.activityClass = activityClass;
        this.extraKey = extraKey;
    }

    @Override 
    public final Intent createIntent(Context context, Object input) {
        // Input must be a Number. Other types throw ClassCastException. The value is truncated to
        // int, so 3.9 is stored as 3.
        return new Intent(context, this.activityClass).putExtra(this.extraKey, ((Number) input).intValue());
    }

    @Override 
    public final Object parseResult(int resultCode, Intent intent) {
        // The result code and returned intent are discarded. Every launch yields Unit.
        return kotlin.Unit.INSTANCE;
    }
}
