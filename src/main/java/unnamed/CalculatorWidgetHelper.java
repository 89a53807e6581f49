/*
 * Drives the calculator home-screen widget from the calculator controller, which it gets through a
 * Hilt entry point on the application. createRemoteViews renders the controller's current state.
 * createKeypadPendingIntent wraps each key in a broadcast aimed at the widget class.
 * handleKeyPress is the receiving side: it reads the key back from that broadcast, feeds it to the
 * controller, and launches a coroutine job on the injected scope to refresh the widget. That job
 * gets the state captured before the key was applied.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidgetRemoteViews;

import dagger.hilt.android.EntryPointAccessors;

import java.io.Serializable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class CalculatorWidgetHelper {
    public static CalculatorAppWidgetRemoteViews createRemoteViews(Context context, Class widgetClass, boolean fallbackMode) {
        AppComponent widgetComponent = EntryPointAccessors.fromApplication(context, AppComponent.class);
        HistoryCalculatorController historyCalculatorController = (HistoryCalculatorController) widgetComponent.getCalculatorControllerProvider().get();
        return new CalculatorAppWidgetRemoteViews(context, historyCalculatorController.getState().getValue(), widgetClass, fallbackMode);
    }

    public static PendingIntent createKeypadPendingIntent(Context context, Class widgetClass, CalculatorButton keyCode) {
        Intent intent = new Intent(context, widgetClass);
        intent.setAction("com.zenrolio.aicalc.widget.calculator.ACTION_KEYPAD_PRESS");
        intent.putExtra("com.zenrolio.aicalc.widget.calculator.EXTRA_KEY_CODE", (Serializable) keyCode);
        // Intent equality ignores extras, so setting the type to the key's name makes each key's
        // intent differ from the others.
        intent.setType(keyCode.toString());
        // The key's ordinal is used as the request code, so each key gets its own PendingIntent
        // rather than reusing another key's.
        return PendingIntentFactory.forBroadcast(context, keyCode.ordinal(), intent);
    }

    /**
     * Delegates unchanged to createKeypadPendingIntent.
     */
    public static PendingIntent createButtonIntent(Context context, Class widgetClass, CalculatorButton keyCode) {
        return createKeypadPendingIntent(context, widgetClass, keyCode);
    }

    public static void handleKeyPress(Context context, Intent intent, Class widgetClass, boolean fallbackMode, Function0 onFinished) {
        AppComponent widgetComponent = EntryPointAccessors.fromApplication(context, AppComponent.class);
        HistoryCalculatorController historyCalculatorController = (HistoryCalculatorController) widgetComponent.getCalculatorControllerProvider().get();
        Serializable serializableExtra = intent.getSerializableExtra("com.zenrolio.aicalc.widget.calculator.EXTRA_KEY_CODE");
        // A broadcast without the key extra is rejected through Intrinsics.throwIllegalState
        // before the controller is touched.
        if (serializableExtra == null) {
            Intrinsics.throwIllegalState("Intent does not contain a serializable value with the key: com.zenrolio.aicalc.widget.calculator.EXTRA_KEY_CODE.");
            return;
        }
        CalculatorButton calculatorButton = (CalculatorButton) serializableExtra;
        // The state is read before handleButton, so the update job receives the value from before
        // the press alongside the controller.
        DisplayState state = historyCalculatorController.getState().getValue();
        historyCalculatorController.handleButton(calculatorButton);
        // The refresh runs asynchronously on the injected scope, so this method returns before the
        // widget is redrawn; onFinished is handed to the job.
        BuildersKt.launch((CoroutineScope) widgetComponent.getScopeProvider().get(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalculatorWidgetUpdateJob(historyCalculatorController, context, widgetClass, fallbackMode, onFinished, state, null));
    }
}
