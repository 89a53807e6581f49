package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's ad partner Amazon Publisher Services.
 */
public final class TenthConsentStep extends ConsentStep {
    public TenthConsentStep() {
        super("Amazon Publisher Services", "https://aps.amazon.com/aps/privacy-policy/");
    }
}
