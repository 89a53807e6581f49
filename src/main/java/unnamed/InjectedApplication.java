package unnamed;

import com.zenrolio.calculator.freedecimal.CalculatorApplicationDecimalFree;

public abstract class InjectedApplication extends CalculatorApplicationBase implements ComponentProvider {

    public final LazyComponentHolder componentHolder;
    public boolean isInjected = false;

    public InjectedApplication() {
        componentHolder = new LazyComponentHolder(new DelegatingHandler((Object) this));
    }

    @Override
    public final Object getComponent() {
        return componentHolder.get();
    }

    @Override
    public void onCreate() {
        // The flag makes injection run once even if onCreate is entered again.
        if (!isInjected) {
            isInjected = true;

            AppEntryComponent appComponent = (AppEntryComponent) componentHolder.get();
            // This cast requires the running application to be CalculatorApplicationDecimalFree.
            // Any other subclass would fail here.
            CalculatorApplicationDecimalFree application = (CalculatorApplicationDecimalFree) this;
            WidgetComponent appComponent2 = (WidgetComponent) appComponent;
            application.themeManager = (ThemeManager) appComponent2.themeManagerProvider.get();
            // These services are wrapped lazily, so each is created on first use rather than
            // during onCreate.
            application.startupServices = LazyProviders.lazy(appComponent2.startupServicesProvider);
            application.settingsServices = LazyProviders.lazy(appComponent2.settingsServicesProvider);
            AppWorkerFactory workerFactory = (AppWorkerFactory) appComponent2.workerFactoryProvider.get();
            application.backgroundServices = LazyProviders.lazy(appComponent2.backgroundServicesProvider);
        }

        // Injection happens before super.onCreate, so the base setup already sees the injected
        // fields.
        super.onCreate();
    }
}
