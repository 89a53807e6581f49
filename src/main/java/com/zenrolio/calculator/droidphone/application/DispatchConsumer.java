/*
 * Callback whose behaviour is picked by the integer kind given at construction. target, payload
 * and the accept argument are cast to different types for each kind. The kinds cover filling a
 * ModuleContainer for an activity, logging a history close and navigating, adding history entries
 * to a model, invoking runnables, applying a drawable, and relaying values to callbacks. Kind 6
 * defers work by posting a DispatchRunnable tagged 8 through a SubjectDisposableFactory. forward
 * is the shared path that hands payload to a callback.
 */
package com.zenrolio.calculator.droidphone.application;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.ads.stub.AdShowListener;
import app.ads.stub.NullAdsProvider;
import adstate.AdStateListener;
import adview.AdViewListener;
import app.analytics.AnalyticsSink;
import app.analytics.Event;
import app.analytics.EventParameter;
import app.calculator.CalculationStyleProvider;
import di.ModuleContainer;
import events.ActionRunnable;
import app.events.Callback;
import app.fraction.CalcEntry;
import history.HistoryAction;
import app.history2.HistoryController;
import app.model.CalculatorModel;
import app.observable.SubjectDisposableFactory;
import app.rating2.AndroidSupportBehavior;
import app.rating2.SupportBehavior;
import registration.RegistrationHelper;
import tracking.AnalyticsConstants;
import ui.DispatchRunnable;
import app.banner.ViewBackgroundTarget;

import java.util.List;

public final class DispatchConsumer implements Callback {
    /**
     * Chooses the branch in both accept and forward. If target, payload or the argument does not
     * have the runtime type that kind's branch casts it to, a ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchConsumer(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object source) {
        switch (kind) {
            case 0:
                ModuleContainer container = (ModuleContainer) source;
                CalculatorApplicationDelegateBase delegate = (CalculatorApplicationDelegateBase) target;
                Activity activity = (Activity) payload;

                delegate.registerFeatures(container);
                // The same Activity is registered under both Activity and Context, so resolving
                // Context from this container yields the activity.
                container.register(Activity.class).registerInstance(activity);
                container.register(Context.class).registerInstance(activity);
                delegate.registerPlatformServices(container);
                container.register(SupportBehavior.class).registerForward(AndroidSupportBehavior.class);
                delegate.registerStoreHandlers(container);
                RegistrationHelper.registerAll(
                        container,
                        AdShowListener.class,
                        NullAdsProvider.class,
                        AdStateListener.class,
                        AdViewListener.class);
                break;

            case 1:
                HistoryAction action = (HistoryAction) source;
                HistoryController controller = (HistoryController) target;
                CalculationStyleProvider styleProvider = (CalculationStyleProvider) payload;

                AnalyticsSink analytics = controller.analytics;
                Event event = AnalyticsConstants.event;
                EventParameter[] eventParameters = {
                        new EventParameter("Action", action.action)
                };

                // Logs "HistoryClose" with the action's value under "Action", then navigates to
                // the provider's normal style.
                analytics.logEvent(new Event("HistoryClose", eventParameters));
                controller.navigateTo(styleProvider, styleProvider.getNormalStyle());

                break;
            case 2:
                // Kind 2 treats the argument as a callback and passes it the payload as a
                // CalculatorModel.
                forward((Callback) source);
                break;
            case 3:
                CalculatorModel model = (CalculatorModel) source;
                List<CalcEntry> entries = (List<CalcEntry>) payload;

                // Entries are added one by one in list order. An empty list leaves the history
                // store untouched.
                for (CalcEntry entry : entries) {
                    model.getHistoryStore().add(entry);
                }

                break;
            case 4:
                ((ActionRunnable) payload).Invoke();
                break;
            case 5:
                Drawable drawable = (Drawable) source;
                ((ViewBackgroundTarget) payload).applyDrawable(drawable);
                break;
            case 6:
                ((SubjectDisposableFactory) target).source.invokeDelayed(new DispatchRunnable(this, source, 8), 10);
                break;
            case 7:
                ((Callback) payload).accept(source);
                break;
            case 8:
                ((ActionRunnable) payload).Invoke();
                break;
            default:
                // Any kind not listed treats the argument as a Callback and gives it the payload
                // through forward.
                forward((Callback) source);
                break;
        }
    }

    /**
     * Kind 2 casts the payload to CalculatorModel first, so a payload of another type throws
     * there. Kind 9 and every other kind pass the payload unchanged.
     */
    public final void forward(Callback callback) {
        switch (kind) {
            case 2:
                callback.accept((CalculatorModel) payload);
                break;
            case 9:
                callback.accept(payload);
                break;

            default:
                callback.accept(payload);
                break;
        }
    }
}
