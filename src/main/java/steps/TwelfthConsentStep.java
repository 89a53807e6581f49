package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's ad partner PubMatic.
 */
public final class TwelfthConsentStep extends ConsentStep {
    public TwelfthConsentStep() {
        super("PubMatic", "https://pubmatic.com/legal/privacy-policy/");
    }
}
