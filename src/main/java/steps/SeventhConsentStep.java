package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's ad partner InMobi.
 */
public final class SeventhConsentStep extends ConsentStep {
    public SeventhConsentStep() {
        super("InMobi", "https://www.inmobi.com/privacy-policy");
    }
}
