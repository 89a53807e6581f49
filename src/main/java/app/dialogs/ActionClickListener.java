package app.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenrolio.foundation.android.userconsent.ConsentActivity;
import com.zenrolio.foundation.android.userconsent.StringPair;

import app.utils.SdkUtils;

/**
 * Click listener of dialog rows; kind picks the action. Kind 2: a partner row of the consent
 * screen opens the partner's privacy policy.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public ActionClickListener(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                ConsentActivity activity = (ConsentActivity) target;
                StringPair vendor = (StringPair) item;
                SdkUtils.startIntentSafely(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(vendor.second)));
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
