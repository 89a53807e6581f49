package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's ad partner Google AdMob.
 */
public final class FirstConsentStep extends ConsentStep {
    public FirstConsentStep() {
        super("Google AdMob", "https://policies.google.com/technologies/partner-sites");
    }
}
