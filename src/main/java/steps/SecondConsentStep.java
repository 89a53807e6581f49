package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's ad partner AppLovin.
 */
public final class SecondConsentStep extends ConsentStep {
    public SecondConsentStep() {
        super("AppLovin", "https://www.applovin.com/privacy/");
    }
}
