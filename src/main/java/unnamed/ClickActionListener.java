/*
 * Routes clicks for several screens through one listener by a numeric actionId. The constructor
 * pairs each id with a target and an argument whose types that id's branch casts them to.
 */
package unnamed;

import android.view.View;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;
import com.zenrolio.calculator.resources.decimal.settings.SettingsFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {

    public final Object argument, target;

    public final int actionId;

    public ClickActionListener(int actionId, Object target, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override 
    public final void onClick(View view) {
        int actionId = this.actionId;
        Logger logger = Logger.INSTANCE;
        AnalyticsEvent eventName = null;
        Object argument = this.argument;
        Object target = this.target;
        // Ids 1, 2 and 4 have their own branches, and every other id falls to the ClickHolder
        // branch, so a mismatched target type ends in ClassCastException.
        switch (actionId) {
            case 1:
                CalculatorFragment calculatorFragment = (CalculatorFragment) target;
                PreferencesSource settingsScreen = (PreferencesSource) argument;
                // Touch feedback plays before the event is logged and the settings screen opens.
                calculatorFragment.getTouchFeedback().playFeedback();
                // The settings screen itself logs no event; the key and the indicator log their
                // own.
                if (settingsScreen == PreferencesSource.BUTTON) {
                    // Any other source leaves eventName null, so the screen opens without an
                    // analytics event.
                    eventName = Events.taxRateClick;
                } else if (settingsScreen == PreferencesSource.INDICATOR) {
                    eventName = Events.indicatorTaxRateClick;
                }
                if (eventName != null) {
                    calculatorFragment.getUsageLogger().logEvent(eventName);
                }
                SettingsFragment showSettings = calculatorFragment.showPreferences(settingsScreen);
                showSettings.open();
                return;
            case 2:
                CalculatorFragment calculatorFragment2 = (CalculatorFragment) target;
                CalculatorKey calculatorKey = (CalculatorKey) argument;
                calculatorFragment2.getTouchFeedback().playFeedback();
                // An unset entryViewModel throws through the Kotlin lateinit check, and the key
                // press is then lost.
                CalculatorKeyHandler calculatorKeyHandler = calculatorFragment2.entryViewModel;
                if (calculatorKeyHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("entryViewModel");
                    throw null;
                }
                calculatorKeyHandler.press(calculatorKey);
                return;
            case 4:
                ItemListLayout itemListLayout = (ItemListLayout) target;
                Object listItemData = argument;
                Function1 function1 = itemListLayout.onItemClick;
                // With no onItemClick callback set, the click is ignored.
                if (function1 != null) {
                    function1.invoke(listItemData);
                    return;
                }
                return;
            default:
                ClickHolder clickHolder = (ClickHolder) target;
                CalculatorKey calculatorKey2 = (CalculatorKey) argument;
                // The holder's action runs before its callback gets the key, so the callback sees
                // whatever state the action left.
                clickHolder.action.run();
                clickHolder.callback.invoke(calculatorKey2);
                return;
        }
    }
}
