package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's ad partner Pangle.
 */
public final class EighthConsentStep extends ConsentStep {
    public EighthConsentStep() {
        super("Pangle", "https://www.pangleglobal.com/privacy");
    }
}
