/*
 * Drives a home-screen calculator widget through the standard widget callbacks. When the first
 * widget is added it logs an analytics event, and on each update it draws every widget id from the
 * shared calculator controller's current state. On receive it shows a toast for a pin
 * confirmation, or hands keypad presses to a helper that runs asynchronously. The companion lets
 * other code ask for a redraw of all placed widgets. Both injected fields must be set before the
 * callbacks run, since reading either one while it is null throws.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.zenrolio.aicalc.core.analytics.Analytics;
import com.zenrolio.aicalc.core.analytics.Param;
import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidget;
import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidgetRemoteViews;
import com.zenrolio.calculator.freedecimal.R;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import toast.ToastController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CalculatorAppWidgetProvider extends InjectingWidgetProvider {
    public static final Companion companion = new Companion(null);
    public AnalyticsTracker analytics;
    public ToastController toastController;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Looks up the ids placed for this provider and returns without broadcasting when none
         * exist. Otherwise it sends the standard update action explicitly to this class, with the
         * ids in the extra.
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

    @Override
    public final void onEnabled(Context context) {
        // An analytics field that was never injected throws an uninitialized-property exception
        // here rather than skipping the event.
        AnalyticsTracker analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        EventDispatcher dispatcher = (EventDispatcher) analytics;
        ParamsBuilder builder = new ParamsBuilder();
        // The event carries a single parameter: key "type" with the String value "calculator".
        Param param = new Param<>("type", "calculator");
        ArrayList params = builder.params;
        params.add(param);
        Analytics.Event event = new Analytics.Event("WidgetSystemLauncherWidgetAdd", params);
        // The logger is resolved lazily through the dispatcher's lazy holder, so it is obtained on
        // first use.
        UsageLogger logger = (UsageLogger) dispatcher.lazyHost.getValue();
        Iterable eventParams = (Iterable) event.getParameters();
        // Convert each event param into a typed logger param
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventParams, 10));
        for (Param eventParam : (Iterable<Param>) eventParams) {
            String name = eventParam.getKey();
            Object value = eventParam.getValue();
            LogParam converted;
            // Each boxed value picks the matching LogParam overload. For example, ("type",
            // "calculator") reaches the String branch. Any other value type, such as a Character,
            // throws IllegalStateException and aborts onEnabled.
            if (value instanceof Integer) {
                int intValue = ((Number) value).intValue();
                converted = new LogParam(name, intValue, null);
            } else if (value instanceof Long) {
                long longValue = ((Number) value).longValue();
                converted = new LogParam(name, longValue, null);
            } else if (value instanceof Float) {
                float floatValue = ((Number) value).floatValue();
                converted = new LogParam(name, floatValue, null);
            } else if (value instanceof Double) {
                double doubleValue = ((Number) value).doubleValue();
                converted = new LogParam(name, doubleValue, null);
            } else if (value instanceof Boolean) {
                Boolean booleanValue = (Boolean) value;
                converted = new LogParam(name, booleanValue, null);
            } else {
                if (!(value instanceof String)) {
                    throw new IllegalStateException("Unsupported parameter type.");
                }
                converted = new LogParam(name, (String) value);
            }
            list.add(converted);
        }
        LogParam[] convertedParams = (LogParam[]) list.toArray(new LogParam[0]);
        // A same-length copy of the converted array is what the logged event receives.
        LogParam[] paramsCopy = Arrays.copyOf(convertedParams, convertedParams.length);
        logger.logEvent(new AnalyticsEvent(event.getName(), paramsCopy));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Base-class handling runs first, so the custom actions below are processed in addition to
        // it.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null) {
            // The hash is compared first, and equals then confirms the exact action. Null actions,
            // other actions, and hash matches whose string differs all fall through with no
            // effect.
            int hashCode = action.hashCode();
            if (hashCode == 734895971) {
                if (action.equals("com.zenrolio.aicalc.feature.widgets.ACTION_WIDGET_PINNED")) {
                    ToastController toastController = this.toastController;
                    if (toastController != null) {
                        toastController.show(new ResourceId(R.string.ac_widget_added));
                        return;
                    }
                    // Reached only when the toast controller was never injected.
                    Intrinsics.throwUninitializedPropertyAccessException("toastController");
                    throw null;
                }
                return;
            }
            if (hashCode == -696799235) {
                if (action.equals("com.zenrolio.aicalc.widget.calculator.ACTION_KEYPAD_PRESS")) {
                    // goAsync keeps the broadcast alive after onReceive returns. The lambda passed
                    // below is the only place here that calls finish on it, so the helper must
                    // invoke that callback.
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
        for (int i : appWidgetIds) {
            // Theme and controller are fetched again for each id. Each widget is drawn from a
            // snapshot of the controller state's current value.
            boolean useDarkKeys = CalculatorAppWidget.Companion.isDarkTheme(context);
            HistoryCalculatorController controller = (HistoryCalculatorController) EntryPointAccessors.fromApplication(context, WidgetComponent.class).calculatorControllerProvider.get();
            appWidgetManager.updateAppWidget(i, new CalculatorAppWidgetRemoteViews(context, controller.getState().getValue(), CalculatorAppWidgetProvider.class, useDarkKeys));
        }
    }
}
