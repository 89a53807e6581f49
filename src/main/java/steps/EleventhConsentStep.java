package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's ad partner Criteo.
 */
public final class EleventhConsentStep extends ConsentStep {
    public EleventhConsentStep() {
        super("Criteo", "https://www.criteo.com/privacy/");
    }
}
