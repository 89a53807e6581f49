package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidget;
import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidgetRemoteViews;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.Unit;
import message.ToastMessage;
import toast.ToastController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CalculatorAppWidgetProvider extends InjectingWidgetProvider {
    public static final Companion companion = new Companion(null);
    public analytics.Analytics analytics;
    public ToastController toastController;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Sends nothing when no widget of this provider is placed. Otherwise it broadcasts the
         * standard update with every placed id, so each widget is redrawn.
         */
        public static void requestWidgetUpdate(Context context) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, CalculatorAppWidgetProvider.class));
            if (appWidgetIds.length == 0) {
                return;
            }
            Intent intent = new Intent("android.appwidget.action.APPWIDGET_UPDATE", null, context, CalculatorAppWidgetProvider.class);
            intent.putExtra("appWidgetIds", appWidgetIds);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Logs one "WidgetSystemLauncherWidgetAdd" event with type=calculator. It throws if analytics
     * was never injected.
     */
    @Override
    public final void onEnabled(Context context) {
        analytics.Analytics analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        analytics.logEvent("WidgetSystemLauncherWidgetAdd", params -> {
            params.putString("type", "calculator");
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null) {
            // Matching on hash code is only a first filter; equals then confirms the action. An
            // action with the same hash but other text is ignored, as is any action not listed
            // here.
            int hashCode = action.hashCode();
            if (hashCode == 734895971) {
                if (action.equals("com.zenrolio.aicalc.feature.widgets.ACTION_WIDGET_PINNED")) {
                    ToastController toastController = this.toastController;
                    // A pinned widget shows a confirmation toast. It throws if the toast
                    // controller was never injected.
                    if (toastController != null) {
                        toastController.show(new ToastMessage(R.string.ac_widget_added));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("toastController");
                    throw null;
                }
                return;
            }
            if (hashCode == -696799235) {
                if (action.equals("com.zenrolio.aicalc.widget.calculator.ACTION_KEYPAD_PRESS")) {
                    // goAsync keeps the broadcast open after onReceive returns. The pending result
                    // is handed to the callback, and it has to be finished or the system treats
                    // the broadcast as still running.
                    BroadcastReceiver.PendingResult pendingResult = goAsync();
                    CalculatorWidgetHelper.handleKeyPress(context, intent, CalculatorAppWidgetProvider.class, CalculatorAppWidget.Companion.isDarkTheme(context), () -> {
                        pendingResult.finish();
                        return Unit.INSTANCE;
                    });
                }
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Every id is drawn from the same shared calculator state. Theme and controller are looked
        // up again on each pass, and an empty id array updates nothing.
        for (int i : appWidgetIds) {
            boolean useDarkKeys = CalculatorAppWidget.Companion.isDarkTheme(context);
            HistoryCalculatorController controller = AppComponent.get(context).getCalculatorControllerProvider().get();
            appWidgetManager.updateAppWidget(i, new CalculatorAppWidgetRemoteViews(context, controller.getState().getValue(), CalculatorAppWidgetProvider.class, useDarkKeys));
        }
    }
}
