package unnamed;

import android.app.job.JobParameters;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.strictmode.Violation;

import com.zenrolio.calculator.currency.databinding.FragmentCurrenciesBinding;
import com.zenrolio.foundation.advertising.admob.banner.AdMobBannerAdView;
import com.zenrolio.foundation.advertising.admob.banner.AdMobBannerAdView$adLoadCallback$1;
import com.zenrolio.foundation.android.advertising.integration.interstitial.BaseInterstitialAds;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.view.StarView;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Ai;
import com.inmobi.media.Bi;
import com.inmobi.media.Ej;
import com.inmobi.media.J3;
import com.inmobi.media.Pm;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Runs one of several unrelated actions chosen by kind. Each case casts target and argument to its
 * own types, so a mismatched pair fails with ClassCastException when run.
 */
public final class DispatchRunnable4 implements Runnable {

    public final int kind; // selects which action run() performs
    public final Object target;
    public final Object argument;

    public DispatchRunnable4(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Starts true and matters only to kind 17, where it says whether a position discontinuity
        // is reported.
        boolean z = true;
        switch (this.kind) {
            case 0:
                AdMobBannerAdView$adLoadCallback$1.notifyLoadFailed((AdMobBannerAdView) this.target, (LoadAdError) this.argument);
                return;
            case 1:
                AdBlacklistManager adBlacklistManager = (AdBlacklistManager) this.target;
                androidx.fragment.app.r activity = (androidx.fragment.app.r) this.argument;
                int i2 = AdBlacklistManager.version;
                adBlacklistManager.logStatus();
                // From API 28 the activity is recreated directly; earlier versions post the work
                // to the activity's main looper instead.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    return;
                } else {
                    new Handler(activity.getMainLooper()).post(new ActivityRunnable(activity, 0));
                    return;
                }
            case 2:
                RequestFinishedListenerWrapper requestFinishedListenerWrapper = (RequestFinishedListenerWrapper) this.target;
                HttpEngineRequestFinishedInfo httpEngineRequestFinishedInfo = (HttpEngineRequestFinishedInfo) this.argument;
                // Listener exceptions are logged and swallowed, so one failing observer does not
                // propagate out of run().
                try {
                    requestFinishedListenerWrapper.onRequestFinished(httpEngineRequestFinishedInfo);
                    return;
                } catch (Exception e) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e);
                    return;
                }
            case 3:
                SequentialExecutor executor = (SequentialExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            case 4:
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.target;
                // acquires the lock only to publish pending counter updates
                synchronized ((DecoderCounters) this.argument) {
                }
                AudioEventListener listener = dispatcher.listener;
                int i3 = AppInfo.SDK_INT;
                RendererWorker rendererWorker = (RendererWorker) ((ComponentHolder) listener).player.analytics;
                rendererWorker.sendEvent(rendererWorker.createEventTime(rendererWorker.periodTracker.current), 1013, new NoOpHandler(2));
                return;
            case 5:
                PurchaseFlow purchaseFlow = (PurchaseFlow) this.target;
                Product product = (Product) this.argument;
                // Refresh comes before the membership check. The product must be in either the
                // primary or the extra list, or it is reported missing.
                purchaseFlow.refresh();
                Collection extraProducts = (Collection) ProductLists.extraProducts;
                if (!CollectionUtils.plus((Iterable) ProductLists.primaryProducts, extraProducts).contains(product)) {
                    purchaseFlow.onProductMissing();
                }
                return;
            case 6:
                BillingEventLogger billingEventLogger = (BillingEventLogger) this.target;
                AdPlacement adPlacement = (AdPlacement) this.argument;
                ((BaseInterstitialAds) billingEventLogger.target).notifyListener(adPlacement, true);
                return;
            case 7:
                Bi.a((Callback) this.target, (Ai) this.argument);
                return;
            case 8:
                CrashlyticsCore.d((CrashlyticsCore) this.target, (SettingsProvider) this.argument);
                return;
            case 9:
                CrashlyticsCore.f((CrashlyticsCore) this.target, (Map) this.argument);
                return;
            case 10:
                CurrenciesFragment currenciesFragment = (CurrenciesFragment) this.target;
                FragmentCurrenciesBinding fragmentCurrenciesBinding = (FragmentCurrenciesBinding) this.argument;
                KProperty[] properties = CurrenciesFragment.delegatedProperties;
                ((ToolbarShadow) currenciesFragment.animationHolder.getValue()).updateShadow(fragmentCurrenciesBinding.currenciesList);
                return;
            case 11:
                DialogCallbacks dialogCallbacks = (DialogCallbacks) this.target;
                AudioTrackConfig trackConfig = (AudioTrackConfig) this.argument;
                AudioEventDispatcher audioDispatcher = ((AudioRenderer) dialogCallbacks.renderer).eventDispatcher;
                Handler handler = audioDispatcher.handler;
                // With no handler the event is dropped silently.
                if (handler != null) {
                    handler.post(new AudioEventRunnable(audioDispatcher, trackConfig, 2));
                    return;
                }
                return;
            case 12:
                PreacquiredSession preacquiredSession = (PreacquiredSession) this.target;
                androidx.media3.common.b format = (androidx.media3.common.b) this.argument;
                DrmSessionManager manager = preacquiredSession.manager;
                // Nothing is acquired once the manager's prepare count is zero or this session was
                // released.
                if (manager.prepareCount == 0 || preacquiredSession.released) {
                    return;
                }
                Looper looper = manager.playbackLooper;
                looper.getClass();
                preacquiredSession.session = manager.acquireSession(looper, preacquiredSession.eventDispatcher, format, false);
                manager.preacquiredSessions.add(preacquiredSession);
                return;
            case 13:
                androidx.fragment.app.i0 controller = (androidx.fragment.app.d) this.target;
                androidx.fragment.app.i0.d operation = (androidx.fragment.app.i0.d) this.argument;
                int i4 = androidx.fragment.app.d.h;
                operation.getClass();
                controller.a(operation);
                return;
            case 14:
                androidx.fragment.app.d.e effectInfo = (androidx.fragment.app.d.e) this.target;
                ViewGroup viewGroup = (ViewGroup) this.argument;
                // Operations whose fragment has no view are skipped.
                for (androidx.fragment.app.d.f info : (List<androidx.fragment.app.d.f>) effectInfo.c) {
                    androidx.fragment.app.i0.d pendingOperation = info.a;
                    View view = pendingOperation.c.getView();
                    if (view != null) {
                        pendingOperation.a.a(view, viewGroup);
                    }
                }
                return;
            case 15:
                Ej.d((Ej) this.target, (String) this.argument);
                return;
            case 16:
                StarView starView = (StarView) this.target;
                EmpowerRatingScreen empowerRatingScreen = (EmpowerRatingScreen) this.argument;
                // Ratings below 4 get the negative color; 4 and above get the positive one.
                starView.setColorFilter(empowerRatingScreen.currentRating < 4 ? ((Number) empowerRatingScreen.negativeColor.getValue()).intValue() : ((Number) empowerRatingScreen.positiveColor.getValue()).intValue());
                return;
            case 17:
                FrameConfig frameConfig = (FrameConfig) this.target;
                HttpBody.Update update = (HttpBody.Update) this.argument;
                int i6 = FrameConfig.version;
                // Each update returns some acknowledgements. The playback info is applied only
                // when the pending count reaches zero.
                frameConfig.pendingOperationAcks -= update.operationAcks;
                if (update.hasDiscontinuity) {
                    // The reason is kept until the update is applied below, where the flag is
                    // cleared.
                    frameConfig.pendingDiscontinuityReason = update.discontinuityReason;
                    frameConfig.pendingDiscontinuity = true;
                }
                if (frameConfig.pendingOperationAcks == 0) {
                    Timeline timeline = update.playbackInfo.timeline;
                    // A timeline that has just become empty resets the masking window index and
                    // position.
                    if (!frameConfig.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        frameConfig.maskingWindowIndex = -1;
                        frameConfig.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // Child timelines pair with source holders by index, so both lists must be
                        // the same size.
                        Assertions.checkState(asList.size() == frameConfig.sourceHolders.size());
                        for (int index = 0; index < asList.size(); index++) {
                            ((FrameConfig.SourceHolder) frameConfig.sourceHolders.get(index)).timeline = (Timeline) asList.get(index);
                        }
                    }
                    boolean z2 = frameConfig.pendingDiscontinuity;
                    // Stays at this value when no discontinuity is reported.
                    long j = -9223372036854775807L;
                    if (z2) {
                        // Same period and a start equal to the current position means no real
                        // jump, so no discontinuity is reported.
                        if (update.playbackInfo.periodId.equals(frameConfig.playbackInfo.periodId) && update.playbackInfo.discontinuityStartPositionUs == frameConfig.playbackInfo.positionUs) {
                            z = false;
                        }
                        if (z) {
                            if (timeline.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                j = update.playbackInfo.discontinuityStartPositionUs;
                            } else {
                                Timeline2 timeline2 = update.playbackInfo;
                                timeline.getPeriodByUid(timeline2.periodId.value, frameConfig.period);
                                // Converts period time to window time. For example, 2,000,000 us
                                // into a period that starts 500,000 us into the window gives
                                // 2,500,000 us.
                                j = timeline2.discontinuityStartPositionUs + frameConfig.period.positionInWindowUs;
                            }
                        }
                    } else {
                        z = false;
                    }
                    frameConfig.pendingDiscontinuity = false;
                    frameConfig.updatePlaybackInfo(update.playbackInfo, 1, z, frameConfig.pendingDiscontinuityReason, j, -1);
                    return;
                }
                return;
            case 18:
                String str = (String) this.target;
                Violation violation = (Violation) this.argument;
                // The violation is logged and then rethrown, so it propagates out of run().
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(str), violation);
                throw violation;
            case 19:
                DelayedTask delayedTask = (DelayedTask) this.target;
                TaskState taskState = (TaskState) this.argument;
                int i5 = TaskState.kind;
                delayedTask.execute(taskState);
                return;
            case 20:
                InMobiBanner.a((InMobiBanner) this.target, (Function0) this.argument);
                return;
            case 21:
                J3.a((com.inmobi.media.s3) this.target, (J3) this.argument);
                return;
            case 22:
                UrlRequestImpl request = (UrlRequestImpl) this.target;
                ResponseInfo responseInfo = (ResponseInfo) this.argument;
                RequestCallback callback = request.callback;
                // The URL is read when this task runs, not when it was created.
                String str2 = request.currentUrl;
                callback.execute(new CallbackTask(callback, responseInfo, str2, 9), "onRedirectReceived");
                return;
            case 23:
                UrlRequestImpl request2 = (UrlRequestImpl) this.target;
                DispatchAdapter dispatchAdapter = (DispatchAdapter) this.argument;
                request2.runTask(new ReadTask(request2, dispatchAdapter, 2), "read");
                return;
            case 24:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.target, (JobParameters) this.argument);
                return;
            case 25:
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                ((ConnectivityListener) this.argument).onStatusChanged(networkMonitor.currentStatus());
                return;
            case 26:
                Window window = (Window) this.target;
                EditText editText = ((EditHistoryNoteDialog) this.argument).input;
                // A null input raises an uninitialized-property error instead of reaching the show
                // call.
                if (editText != null) {
                    new InsetsController(window, editText).impl.show(8);
                    return;
                } else {
                    Analytics.throwUninitialized("input");
                    throw null;
                }
            case 27:
                PendingContinuation continuation = (PendingContinuation) this.target;
                Timestamp timestamp = (Timestamp) this.argument;
                Unit unit = Unit.INSTANCE;
                ((PendingContinuationImpl) continuation).resumeUndispatched(timestamp, unit);
                return;
            case 28:
                Pm.a((Pm) this.target, (AdMetaInfo) this.argument);
                return;
            // Every other kind value, including any above 28, lands here.
            default:
                Pm.a((Pm) this.target, (String) this.argument);
                return;
        }
    }
}
