/*
 * Base activity for the two widget screens: it supplies Hilt's activity component and sets each
 * screen's fields by hand. The constructor picks the layout by kind and registers inject to run
 * when a context becomes available. inject then reads the providers from the generated component
 * and fills the fields of the subclass that the kind names.
 */
package unnamed;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.tutorial.WidgetChooserActivity;
import com.zenrolio.calculator.tutorial.WidgetTutorialActivity;

import converter.ConverterController;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import promo.SubscriptionBehavior;
import widgets.CalculatorWidgetController;

/**
 * The injecting base of the widget screens: kind 0 is the widget chooser, 1 the widget tutorial.
 * Each is injected once, when its context becomes available.
 */
public abstract class ThemedActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public final int kind;

    public ThemedActivity(int kind) {
        // The content layout of each kind; the screens bind to its root.
        super(kind == 0 ? R.layout.activity_widget_chooser : R.layout.activity_widget_tutorial);
        this.kind = kind;
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // second check inside the lock keeps two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    private void inject() {
        // The flag makes every later call return early, so fields that are already set are never
        // replaced.
        if (this.injected) {
            return;
        }
        this.injected = true;
        WidgetComponent appComponent = ((ActivityComponent) generatedComponent()).appComponent;
        // Kind 0 must be a WidgetChooserActivity and any other kind a WidgetTutorialActivity, or
        // the cast throws ClassCastException.
        if (this.kind == 0) {
            WidgetChooserActivity chooser = (WidgetChooserActivity) this;
            chooser.usageLogger = (UsageLogger) appComponent.usageLoggerProvider.get();
            chooser.soundFeedback = (SoundFeedback) appComponent.touchFeedbackProvider.get();
            chooser.navigator = (SubscriptionBehavior) appComponent.subscriptionBehaviorProvider.get();
            chooser.converterController = (ConverterController) appComponent.converterControllerProvider.get();
        } else {
            WidgetTutorialActivity tutorial = (WidgetTutorialActivity) this;
            tutorial.touchFeedback = (SoundFeedback) appComponent.touchFeedbackProvider.get();
            // Both widget controllers are created new here instead of being taken from the
            // component.
            tutorial.widgetController = new CalculatorWidgetController();
            tutorial.converterWidgetController = new ConverterWidgetController();
            tutorial.usageLogger = (UsageLogger) appComponent.usageLoggerProvider.get();
            tutorial.subscriptionBehavior = (SubscriptionBehavior) appComponent.subscriptionBehaviorProvider.get();
        }
    }
}
