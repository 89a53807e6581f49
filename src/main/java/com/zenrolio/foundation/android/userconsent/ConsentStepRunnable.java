/*
 * Runs one of two steps on the consent activity, picked by type: type 0 opens the app's privacy
 * URL in an external viewer, and any other type switches the screen to its learn-more layout. The
 * layout step is the exact inverse of ConsentButtonListener type 0.
 */
package com.zenrolio.foundation.android.userconsent;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.utils.SdkUtils;

public final class ConsentStepRunnable implements Runnable {
    public final int type;
    public final ConsentActivity activity;

    public ConsentStepRunnable(ConsentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int type = this.type;
        ConsentActivity activity = this.activity;
        switch (type) {
            case 0:
                ConsentActivity.Companion companion = ConsentActivity.Companion;
                String url = activity.getAppInfo().privacyUrl;
                // ACTION_VIEW on the parsed URL lets the system pick a handler; the launch goes
                // through SdkUtils.startIntentSafely rather than startActivity.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                SdkUtils.startIntentSafely(activity, intent);
                break;
            // Header text2, the learn-more text and the OK button are shown; the main view and its
            // buttons are hidden.
            default:
                ConsentActivity.Companion companion2 = ConsentActivity.Companion;
                ((TextView) activity.findViewById(R.id.consent_activity_header_view)).setText(R.string.consent_activity_header_text2);
                activity.findViewById(R.id.consent_activity_main).setVisibility(View.GONE);
                activity.findViewById(R.id.consent_activity_buttons_main).setVisibility(View.GONE);
                activity.findViewById(R.id.consent_activity_learn_more).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.consent_activity_ok_button).setVisibility(View.VISIBLE);
                break;
        }
    }
}
