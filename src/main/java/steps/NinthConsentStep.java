package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's ad partner Digital Turbine Fyber.
 */
public final class NinthConsentStep extends ConsentStep {
    public NinthConsentStep() {
        super("Digital Turbine Fyber", "https://www.digitalturbine.com/privacy-policy");
    }
}
