package app.listeners;

import android.view.View;

import com.zenrolio.foundation.android.userconsent.Consent;
import com.zenrolio.foundation.android.userconsent.ConsentActivity;
import com.zenrolio.foundation.android.userconsent.UserConsentStatus;
import com.zenrolio.foundation.android.userconsent.ConsentStorage;

/**
 * Click listener shared by several screens; kind picks the screen and the action. Kind 5: the
 * consent screen's yes button records the consent and closes the screen.
 */
public final class MultiScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                ConsentActivity activity = (ConsentActivity) target;
                ConsentActivity.LOG.infoFormat("showDialog: change consent status from %s to GRANTED", activity.getConsentStatus().toString());
                // The grant is saved before pending callbacks receive true and before finish.
                new ConsentStorage().setConsentStatus(UserConsentStatus.GRANTED);
                Consent.INSTANCE.flushPending(true);
                activity.finish();
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
