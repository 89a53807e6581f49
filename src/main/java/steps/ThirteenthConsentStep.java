package steps;

import com.zenrolio.foundation.android.userconsent.ConsentStep;

/**
 * The consent screen's ad partner Huawei Ads.
 */
public final class ThirteenthConsentStep extends ConsentStep {
    public ThirteenthConsentStep() {
        super("Huawei Ads", "https://consumer.huawei.com/en/privacy/privacy-policy/");
    }
}
