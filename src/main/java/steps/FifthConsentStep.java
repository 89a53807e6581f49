package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's ad partner Unity Ads.
 */
public final class FifthConsentStep extends ConsentStep {
    public FifthConsentStep() {
        super("Unity Ads", "https://unity.com/legal/privacy-policy");
    }
}
