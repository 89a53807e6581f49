/*
 * Application base that creates its component manager in the constructor and injects its own
 * fields during the first onCreate. generatedComponent exposes the manager's component. onCreate
 * casts that component to the app and widget component types and copies a theme manager and two
 * lazy delegate providers into the concrete application before the superclass onCreate runs.
 */
package unnamed;

import com.zenrolio.calculator.freedecimal.CalculatorApplicationDecimalFree;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;

public abstract class InjectedApplication extends CalculatorApplicationBase implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentHolder;
    /**
     * Guards injection so a repeated onCreate call does not inject a second time.
     */
    public boolean isInjected = false;

    public InjectedApplication() {
        componentHolder = new ApplicationComponentManager(new DelegatingHandler((Object) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!isInjected) {
            isInjected = true;

            AppEntryComponent appComponent = (AppEntryComponent) componentHolder.generatedComponent();
            // The runtime application must be a CalculatorApplicationDecimalFree, or this cast
            // throws ClassCastException.
            CalculatorApplicationDecimalFree application = (CalculatorApplicationDecimalFree) this;
            WidgetComponent appComponent2 = (WidgetComponent) appComponent;
            application.themePreferences = (ThemeManager) appComponent2.themeManagerProvider.get();
            // DoubleCheck.lazy defers reading the provider until first use and then keeps
            // returning the same instance.
            application.appDelegates = DoubleCheck.lazy(appComponent2.appDelegatesProvider);
            application.appDelegateShared = DoubleCheck.lazy(appComponent2.sharedAppDelegateProvider);
        }

        // The fields are assigned before super.onCreate runs, so superclass code that reads them
        // finds them already set.
        super.onCreate();
    }
}
