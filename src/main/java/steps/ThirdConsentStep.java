package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's ad partner Meta Audience Network.
 */
public final class ThirdConsentStep extends ConsentStep {
    public ThirdConsentStep() {
        super("Meta Audience Network", "https://www.facebook.com/about/privacy");
    }
}
