/*
 * Handles the two buttons of the consent screen, chosen by the type passed in: type 0 brings back
 * the main consent view, and any other type records a refusal and closes the activity. Type 0
 * undoes what ConsentStepRunnable does for its non-zero type, so the two must toggle the same four
 * views in opposite ways.
 */
package com.zenrolio.foundation.android.userconsent;

import android.view.View;
import android.widget.TextView;

public final class ConsentButtonListener implements View.OnClickListener {
    public final int type;
    public final ConsentActivity activity;

    public ConsentButtonListener(ConsentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        ConsentActivity activity = this.activity;
        switch (type) {
            // Header text1, the main view and its buttons are shown; the learn-more text and OK
            // button are hidden.
            case 0:
                ConsentActivity.Companion companion = ConsentActivity.Companion;
                ((TextView) activity.findViewById(R.id.consent_activity_header_view)).setText(R.string.consent_activity_header_text1);
                activity.findViewById(R.id.consent_activity_main).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.consent_activity_buttons_main).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.consent_activity_learn_more).setVisibility(View.GONE);
                activity.findViewById(R.id.consent_activity_ok_button).setVisibility(View.GONE);
                break;
            default:
                ConsentActivity.Companion companion2 = ConsentActivity.Companion;
                // The old status is read before the new one is stored, so the log shows the actual
                // transition.
                String status = activity.getConsentStatus().toString();
                ConsentActivity.LOG.infoFormat("showDialog: change consent status from %s to DENIED", status);
                new ConsentStorage().setConsentStatus(UserConsentStatus.DENIED);
                Consent.INSTANCE.flushPending(false);
                activity.finish();
                break;
        }
    }
}
