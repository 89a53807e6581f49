package unnamed;

import com.zenrolio.calculator.freedecimal.R;

import ads.AdsAvailability;
import kotlin.Triple;

/**
 * The decimal calculator's application layer: its three theme styles, its purchase set-up and the
 * ads configuration that each edition supplies.
 */
public abstract class CalculatorApplicationBase extends BaseCalculatorApplication {

    public abstract AdsConfig createAdsConfig();

    @Override
    public final ThemeConfig getThemeResources() {
        return new ThemeConfig(R.style.Theme_CalculatorPlus_Classic, R.style.Theme_CalculatorPlus_Modern, R.style.Theme_CalculatorPlus_AllInOne);
    }

    @Override
    public final Triple<BillingService, ProductEntitlementHandler, AdsAvailability> getSdkConfig() {
        SdkConfig config = new SdkConfig(this);
        return new Triple<>(config.first, config.second, config.third);
    }
}
