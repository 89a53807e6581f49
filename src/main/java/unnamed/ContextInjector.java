package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenrolio.calculator.currency.CurrencyActivity;
import com.zenrolio.calculator.date.DateRangeActivity;
import com.zenrolio.calculator.finance.FinanceActivity;
import com.zenrolio.calculator.resources.decimal.settings.SettingsActivity;

/**
 * Injects one of the activities that share BaseCalculatorActivity once its context is available:
 * kind 1 currency, 2 date range, 4 finance, 7 settings, 8 unit. Each activity is injected once.
 */
public final class ContextInjector implements OnContextAvailableListener {
    public final BaseCalculatorActivity activity;
    public final int kind;

    public ContextInjector(BaseCalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseCalculatorActivity activity = this.activity;
        if (activity.injected) {
            return;
        }
        // The flag is set before any provider runs, so a provider that throws is not retried.
        activity.injected = true;
        ActivityComponent component = (ActivityComponent) activity.generatedComponent();
        WidgetComponent singletonComponent = component.appComponent;
        switch (this.kind) {
            case 1:
                ((CurrencyActivity) activity).converterWidgetController = new ConverterWidgetController();
                return;
            case 2:
                ((DateRangeActivity) activity).usageTracker = (ToolsUsageTracker) singletonComponent.toolsUsageTrackerProvider.get();
                return;
            case 4:
                ((FinanceActivity) activity).usageTracker = (ToolsUsageTracker) singletonComponent.toolsUsageTrackerProvider.get();
                return;
            case 7:
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                settingsActivity.usageLogger = (UsageLogger) singletonComponent.usageLoggerProvider.get();
                settingsActivity.touchFeedback = (SoundFeedback) singletonComponent.touchFeedbackProvider.get();
                return;
            default:
                // Unit takes nothing from the component.
                return;
        }
    }
}
