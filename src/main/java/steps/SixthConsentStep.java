/*
 * Adds one ad partner to the consent screen by giving the base step its name and privacy policy
 * link.
 */
package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's ad partner ironSource.
 */
public final class SixthConsentStep extends ConsentStep {
    public SixthConsentStep() {
        super("ironSource", "https://developers.is.com/ironsource-mobile/air/ironsource-mobile-privacy-policy/");
    }
}
