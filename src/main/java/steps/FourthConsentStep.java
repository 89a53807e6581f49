package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's ad partner Liftoff Vungle.
 */
public final class FourthConsentStep extends ConsentStep {
    public FourthConsentStep() {
        super("Liftoff Vungle", "https://liftoff.io/privacy-policy/");
    }
}
