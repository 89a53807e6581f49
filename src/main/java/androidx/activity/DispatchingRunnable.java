package androidx.activity;

import android.content.Intent;
import android.net.Uri;

import com.zenrolio.foundation.android.userconsent.ConsentActivity;

import app.utils.SdkUtils;

/**
 * The app's deferred actions that R8 placed in this package; kind picks the action. Kind 16: the
 * consent screen's privacy address opens a new e-mail to it.
 */
public final class DispatchingRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchingRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16: {
                ConsentActivity activity = (ConsentActivity) target;
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getAppInfo().privacyEmail));
                SdkUtils.startIntentSafely(activity, intent);
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
