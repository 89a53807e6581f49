package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity;
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;
import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.userinteraction.drawer.menu.LanviTecDrawerMenuItem;
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionDrawerListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes clicks for several screens through one class; actionId decides how target and argument
 * are cast, so a mismatched pairing throws ClassCastException.
 */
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
        switch (actionId) {
            // Registers a drawer listener carrying the action before changing the lock mode, so
            // the listener is already attached when the drawer reacts.
            case 0:
                CalculatorActivity calculatorActivity = (CalculatorActivity) target;
                Function0 action = (Function0) argument;
                CalculatorActivity.Companion companion = CalculatorActivity.Companion;
                calculatorActivity.getBinding5().drawerLayout.a(new CalculatorDrawerListener(calculatorActivity, action));
                calculatorActivity.getBinding5().drawerLayout.setDrawerLockMode(1);
                return;
            case 1:
                CalculatorFragment calculatorFragment = (CalculatorFragment) target;
                PreferencesSource settingsScreen = (PreferencesSource) argument;
                // Touch feedback fires before logging and navigation, for every settings screen.
                calculatorFragment.getTouchFeedback().playFeedback();
                // The settings screen itself logs no event; the key and the indicator log their
                // own.
                if (settingsScreen == PreferencesSource.BUTTON) {
                    eventName = Events.taxRateClick;
                } else if (settingsScreen == PreferencesSource.INDICATOR) {
                    eventName = Events.indicatorTaxRateClick;
                }
                if (eventName != null) {
                    calculatorFragment.getUsageLogger().logEvent(eventName);
                }
                calculatorFragment.showPreferences(settingsScreen);
                return;
            case 2:
                CalculatorFragment calculatorFragment2 = (CalculatorFragment) target;
                CalculatorKey calculatorKey = (CalculatorKey) argument;
                calculatorFragment2.getTouchFeedback().playFeedback();
                // entryViewModel is set later than construction; a click before that throws
                // instead of pressing the key.
                CalculatorKeyHandler calculatorKeyHandler = calculatorFragment2.entryViewModel;
                if (calculatorKeyHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("entryViewModel");
                    throw null;
                }
                calculatorKeyHandler.press(calculatorKey);
                return;
            case 3:
                LanviTecDrawerMenuItem lanviTecDrawerMenuItem = (LanviTecDrawerMenuItem) target;
                Context context = (Context) argument;
                LanviTecApp lanviTecApp = lanviTecDrawerMenuItem.lanviTecApp;
                LanviTecAppDetails details = lanviTecApp.details;
                details.getClass();
                // Store names are initialized before the lookup so the analytics parameter can be
                // resolved.
                StoreNames.ensureInitialized();
                String storeName = StoreNames.getStoreName(context, details.storeId);
                storeName.getClass();
                logger.log(new AnalyticsEvent("LanviTecDrawerListItemClick", new LogParam("app", storeName)));
                AppStoreAction appStoreAction = AppStoreAction.GoToAppStore;
                AppStoreActions.getInstance();
                LanviTecAppDetails appDetails = lanviTecApp.details;
                // An installed app is launched directly; only otherwise is the store intent built.
                if (StoreUtils.isInstalled(context, appDetails.packageName)) {
                    ActivityUtils.startActivitySafely(context, ApplicationBase.getInstance().getPackageManager().getLaunchIntentForPackage(appDetails.packageName));
                    return;
                }
                String packageName = appDetails.packageName;
                String installerPackage = StoreUtils.getInstallerPackage(context);
                installerPackage.getClass();
                Intent intent = LanviTecIntents.factory.create(context, packageName, installerPackage, "LanviTecDrawerListItemClick");
                intent.addFlags(268435456);
                ActivityUtils.startActivitySafely(context, intent);
                return;
            case 4:
                ItemListLayout itemListLayout = (ItemListLayout) target;
                ListItemData listItemData = (ListItemData) argument;
                Function1 function1 = itemListLayout.onItemClick;
                // Without an item click handler the click is silently ignored.
                if (function1 != null) {
                    function1.invoke(listItemData);
                    return;
                }
                return;
            case 5:
                Context context3 = (Context) target;
                SubscriptionDrawerListItem subscriptionDrawerListItem = (SubscriptionDrawerListItem) argument;
                int defaultValue = SubscriptionDrawerListItem.defaultValue;
                // The click is logged before product loading starts, so it is recorded even if
                // loading fails.
                logger.log(new AnalyticsEvent("SubscriptionDrawerListItemClick", null, 2, null));
                PurchaseDispatcher.Companion.getClass();
                PurchaseHandler provider = ((PurchaseDispatcher.Companion) null).getInstance();
                provider.productProvider.load(ContextHelper.get(context3), subscriptionDrawerListItem.getSubscriptionPlacement());
                return;
            // Every unlisted actionId is treated as a key click; the holder's action runs before
            // the callback receives the key.
            default:
                ClickHolder clickHolder = (ClickHolder) target;
                CalculatorKey calculatorKey2 = (CalculatorKey) argument;
                clickHolder.action.run();
                clickHolder.callback.invoke(calculatorKey2);
                return;
        }
    }
}
