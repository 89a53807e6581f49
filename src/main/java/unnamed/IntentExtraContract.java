package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class IntentExtraContract extends ActivityContract {

    public final Class activityClass;
    public final String extraKey;

    public IntentExtraContract(Class<? extends Activity> cls, String str) {
        this.activityClass = cls;
        this.extraKey = str;
    }

    @Override 
    public final Intent createIntent(Context context, Object obj) {
        // The input must be a Number. Its int value is stored, so fractions are truncated.
        Intent putExtra = new Intent(context, this.activityClass).putExtra(this.extraKey, ((Number) obj).intValue());
        return putExtra;
    }

    @Override 
    public final Object parseResult(int i, Intent intent) {
        // Result code and intent are ignored.
        return kotlin.Unit.INSTANCE;
    }
}
