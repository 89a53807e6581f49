package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidgetRemoteViews;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class CalculatorWidgetHelper {
    /**
     * Views are built from the controller's current state value. fallbackMode is handed to the
     * views unchanged.
     */
    public static CalculatorAppWidgetRemoteViews createRemoteViews(Context context, Class widgetClass, boolean fallbackMode) {
        WidgetComponentImpl widgetComponent = (WidgetComponentImpl) ComponentLookup.entryPoint(context, WidgetComponent.class);
        HistoryCalculatorController historyCalculatorController = (HistoryCalculatorController) widgetComponent.calculatorBridge.get();
        return new CalculatorAppWidgetRemoteViews(context, (CalculatorState) historyCalculatorController.state.getValue(), widgetClass, fallbackMode);
    }

    /**
     * Each key needs its own PendingIntent. Intent matching ignores extras, so the key's ordinal
     * as request code and its name as MIME type keep keys from sharing one intent.
     */
    public static PendingIntent createKeypadPendingIntent(Context context, Class widgetClass, CalculatorButton keyCode) {
        Intent intent = new Intent(context, widgetClass);
        intent.setAction("com.zenrolio.aicalc.widget.calculator.ACTION_KEYPAD_PRESS");
        intent.putExtra("com.zenrolio.aicalc.widget.calculator.EXTRA_KEY_CODE", (Serializable) keyCode);
        intent.setType(keyCode.toString());
        return PendingIntents.create(keyCode.ordinal(), 4, intent);
    }

    public static void handleKeyPress(Context context, Intent intent, Class widgetClass, boolean fallbackMode, Function0 onFinished) {
        WidgetComponentImpl widgetComponent = (WidgetComponentImpl) ComponentLookup.entryPoint(context, WidgetComponent.class);
        HistoryCalculatorController historyCalculatorController = (HistoryCalculatorController) widgetComponent.calculatorBridge.get();
        Serializable serializableExtra = Assertions.getSerializableExtra(intent, "com.zenrolio.aicalc.widget.calculator.EXTRA_KEY_CODE", CalculatorButton.class);
        // A key-code extra is required. Without it, the method stops after throwIllegalState.
        if (serializableExtra == null) {
            Intrinsics.throwIllegalState("Intent does not contain a serializable value with the key: com.zenrolio.aicalc.widget.calculator.EXTRA_KEY_CODE.");
            return;
        }
        CalculatorButton calculatorButton = (CalculatorButton) serializableExtra;
        // The state is read before the button is applied, so the update job gets the pre-press
        // state as well as the controller.
        CalculatorState state = (CalculatorState) historyCalculatorController.state.getValue();
        historyCalculatorController.handleButton(calculatorButton);
        AnalyticsComponent analyticsComponent = (AnalyticsComponent) widgetComponent.analytics.get();
        Analytics.launch(analyticsComponent, null, new CalculatorWidgetUpdateJob(historyCalculatorController, context, widgetClass, fallbackMode, onFinished, state, null), 3);
    }
}
