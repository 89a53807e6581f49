package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity;
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationWelcomeBackFragment;
import com.zenrolio.foundation.advertising.admob.banner.AdMobBannerAdView;
import com.zenrolio.foundation.advertising.admob.banner.AdMobBannerAdView$adLoadCallback$1;
import com.zenrolio.foundation.android.userinteraction.subscription.view.StandardFeaturesCarousel$onAttachedToWindow$1;
import com.zenrolio.foundation.android.userinteraction.subscription.view.UserReviewsCarousel$onAttachedToWindow$1;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Ej;
import com.inmobi.media.Jq;
import com.inmobi.media.Oj;
import com.inmobi.media.Pm;
import com.inmobi.media.Z3;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * One Runnable for many deferred tasks. taskType picks the case, and run() casts arg1 to arg3 to
 * the types that case expects, so mismatched arguments throw ClassCastException.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DispatchRunnable3(Object arg1, Object arg2, Object arg3, int taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        Object bVar = this.arg3;
        Object obj2 = this.arg2;
        Object obj = this.arg1;
        switch (this.taskType) {
            case 0:
                AdMobBannerAdView$adLoadCallback$1.reliableUpdateSize((AdMobBannerAdView) obj, (BannerAd) obj2, (Activity) bVar);
                return;
            case 1:
                CrashlyticsCore.g((CrashlyticsCore) obj, (Throwable) obj2, (Map) bVar);
                return;
            case 2:
                TaggedValueBuilder a3 = (TaggedValueBuilder) obj;
                ResultCallback2 gVar = (ResultCallback2) obj2;
                Response c0Var = (Response) bVar;
                // Cancellation is checked when this runs, not when the response arrived. A call
                // canceled in between reports IOException "Canceled" instead of the response.
                if (((Call) a3.b).delegate.isCanceled()) {
                    gVar.onFailure(((Call) a3.b), new IOException("Canceled"));
                } else {
                    gVar.onSuccess(((Call) a3.b), c0Var);
                }
                return;
            case 3:
                TaggedValueBuilder builder = (TaggedValueBuilder) obj;
                ResultCallback2 builder2 = (ResultCallback2) obj2;
                Throwable th = (Throwable) bVar;
                builder2.onFailure(((Call) builder.b), th);
                return;
            case 4:
                ViewGroup container = (ViewGroup) obj;
                View animatingView = (View) obj2;
                androidx.fragment.app.d.a animationInfo = (androidx.fragment.app.d.a) bVar;
                // The container keeps the animating view until endViewTransition. It is released
                // before the animation is reported complete.
                container.endViewTransition(animatingView);
                animationInfo.c.a.c(animationInfo);
                return;
            case 5:
                androidx.fragment.app.i0.d dVar = (androidx.fragment.app.i0.d) obj;
                androidx.fragment.app.i0.d dVar2 = (androidx.fragment.app.i0.d) obj2;
                androidx.fragment.app.d.e eVar = (androidx.fragment.app.d.e) bVar;
                TransitionUtil.callSharedElementStartEnd(dVar.c, dVar2.c, eVar.o, eVar.n);
                return;
            case 6:
                ViewBoundsHelper aVar = (ViewBoundsHelper) obj;
                View view = (View) obj2;
                Rect rect = (Rect) bVar;
                // Acts only as a null check on the helper; the update itself is static.
                aVar.getClass();
                ViewBoundsHelper.updateBounds(rect, view);
                return;
            case 7:
                Transfer tVar = (Transfer) obj;
                TransferListener l0 = (TransferListener) obj2;
                Exception exc = (Exception) bVar;
                l0.onTransferFailed(tVar.source, tVar.target, exc);
                return;
            case 8:
                UploadSink cVar = (UploadSink) obj;
                String str = (String) obj2;
                UploadRequest c7562y = (UploadRequest) bVar;
                // The trace section is closed on both paths. If closing fails after a callback
                // error, that failure is attached as suppressed, so the callback error is what
                // propagates.
                TraceHelper.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + str + " running callback");
                try {
                    cVar.createCallback(c7562y).run();
                } catch (Throwable callbackError) {
                    try {
                        Trace.endSection();
                    } catch (Throwable endError) {
                        callbackError.addSuppressed(endError);
                    }
                    throw callbackError;
                }
                Trace.endSection();
                return;
            case 9:
                UploadTask i = (UploadTask) obj;
                String str2 = (String) obj2;
                RedirectInfo redirectInfo = (RedirectInfo) bVar;
                // The redirect target is resolved against baseUrl, so relative values become
                // absolute. For example, base "/a/b" with "c" gives "/a/c". A malformed baseUrl
                // throws IllegalArgumentException.
                URI uri = URI.create(i.baseUrl);
                String redirectUrl = uri.resolve(str2).toString();
                i.redirectUrl = redirectUrl;
                // Every redirect is recorded, in order, before the follow-up task is posted.
                i.redirects.add(redirectUrl);
                i.post(
                        2,
                        3,
                        new DispatchRunnable4(
                                22,
                                i,
                                redirectInfo));
                return;
            case 10:
                FailureHandler p = (FailureHandler) obj;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) obj2;
                CronetException aVar2 = (CronetException) bVar;
                UploadTask task = p.task;
                // Listener exceptions are logged, not rethrown, so metrics reporting and the
                // pending-count decrement still run.
                try {
                    p.listener.onFailed(task, urlResponseInfo, aVar2);
                } catch (Exception exc2) {
                    task.logError("onFailed", exc2);
                }
                p.task.execute(new TaskRunnable(p, 0), "maybeReportMetrics");
                task.state.pendingCount.decrementAndGet();
                return;
            case 11:
                ItemsHolder itemsHolder = (ItemsHolder) obj;
                ImmutableList.Builder builder3 = (ImmutableList.Builder) obj2;
                PeriodPosition lastPosition = (PeriodPosition) bVar;
                ItemOwner itemOwner = itemsHolder.owner;
                List list = builder3.build();
                Renderer xVar = (Renderer) itemOwner;
                Renderer.Builder pVar = xVar.d;
                RenderContext mVar = xVar.g;
                mVar.getClass();
                pVar.getClass();
                // Items are always replaced. first and last change only for a non-empty batch, so
                // an empty one keeps the previous bounds, and lastPosition is null-checked only
                // then.
                pVar.items = ImmutableList.copyOf(list);
                if (!list.isEmpty()) {
                    pVar.first = (PeriodPosition) list.get(0);
                    lastPosition.getClass();
                    pVar.last = lastPosition;
                }
                // The result is created once and reused by later batches.
                if (pVar.result == null) {
                    pVar.result = Renderer.Builder.create(mVar, pVar.items, pVar.first, pVar.kind);
                }
                pVar.build(((FrameConfig) mVar).getCurrentState());
                return;
            case 12:
                ListenerArgs args = (ListenerArgs) obj;
                Dispatcher dispatcher = (Dispatcher) obj2;
                Result2 l2 = (Result2) bVar;
                dispatcher.dispatch(args.target, args.value, l2);
                return;
            case 13:
                Provider2.Listener listener = (Provider2.Listener) obj;
                Pair pair = (Pair) obj2;
                Exception exception = (Exception) bVar;
                ItemOwner itemOwner2 = listener.outer.owner;
                // pair.first is unboxed, so a null first throws NullPointerException.
                int intValue = (Integer) pair.first;
                PeriodPosition second = (PeriodPosition) pair.second;
                Renderer c122 = (Renderer) itemOwner2;
                c122.onError(intValue, second, exception);
                return;
            case 14:
                Provider2.Listener listener3 = (Provider2.Listener) obj;
                Pair pair3 = (Pair) obj2;
                Result2 l3 = (Result2) bVar;
                ItemOwner itemOwner3 = listener3.outer.owner;
                int first3 = (Integer) pair3.first;
                PeriodPosition second3 = (PeriodPosition) pair3.second;
                Renderer c3 = (Renderer) itemOwner3;
                c3.onSuccess(first3, second3, l3);
                return;
            case 15:
                com.inmobi.media.Pm.a((Pm) obj, (Oj) obj2, (HashMap) bVar);
                return;
            case 16:
                com.inmobi.media.Pm.a((com.inmobi.media.n1) obj, (Pm) obj2, (InMobiAdRequestStatus) bVar);
                return;
            case 17:
                SegmentationSurveyActivity eVar2 = (SegmentationSurveyActivity) obj;
                SegmentationWelcomeBackFragment welcomeBackFragment = (SegmentationWelcomeBackFragment) obj2;
                Fragment dVar3 = (Fragment) bVar;
                SegmentationSurveyActivity.Companion companion = SegmentationSurveyActivity.companion;
                // Once the activity is finishing or destroyed, nothing is committed and no
                // animation starts.
                if (!eVar2.isDestroyed() && !eVar2.isFinishing()) {
                    FragmentManager oVar5 = eVar2.getSupportFragmentManager();
                    oVar5.getClass();
                    androidx.fragment.app.FragmentTransaction aVar4 = oVar5.beginTransaction();
                    aVar4.remove(dVar3);
                    // The animation starts only after the transaction is committed. A transaction
                    // already marked for the back stack throws instead.
                    aVar4.commitNowAllowingStateLoss();
                    welcomeBackFragment.startAnimation();
                    return;
                }
                return;
            case 18:
                CarouselHost host = (CarouselHost) obj;
                CarouselListener listener21 = (CarouselListener) obj2;
                StandardFeaturesCarousel$onAttachedToWindow$1 sFC = (StandardFeaturesCarousel$onAttachedToWindow$1) bVar;
                // Teardown order: unregister the listener, stop observing the lifecycle, then post
                // a fresh event. Case 19 repeats this for the reviews carousel.
                CarouselHost.access$getHolder(host).c.c.a.remove(listener21);
                sFC.lifecycleOwner.getLifecycle().removeObserver(sFC);
                CarouselHost.access$getHolder(host).c.b(new CarouselEvent());
                return;
            case 19:
                ReviewsHost host2 = (ReviewsHost) obj;
                ReviewsListener listener2 = (ReviewsListener) obj2;
                UserReviewsCarousel$onAttachedToWindow$1 uRC = (UserReviewsCarousel$onAttachedToWindow$1) bVar;
                ReviewsHost.access$getHolder(host2).c.c.a.remove(listener2);
                uRC.lifecycleOwner.getLifecycle().removeObserver(uRC);
                ReviewsHost.access$getHolder(host2).c.b(new SubscriptionPageChangeListener());
                return;
            case 20:
                WebViewStartUpConfig startUpConfig = (WebViewStartUpConfig) obj;
                WebViewCompat.WebViewStartUpCallback listener22 = (WebViewCompat.WebViewStartUpCallback) obj2;
                Context context = (Context) bVar;
                Uri uri2 = WebViewCompat.a;
                ColumnUtil.ensureInitialized();
                // With START_UP support the work is delegated. Otherwise the default user agent
                // may be requested on this thread, and the listener is then posted to the main
                // looper.
                if (WebViewFeatures.START_UP.isSupported()) {
                    StartUpController.INSTANCE.start(startUpConfig, new StartUpCallbackHandler(listener22, 18));
                } else {
                    if (startUpConfig.shouldRunUiThreadStartUpTasks()) {
                        WebSettings.getDefaultUserAgent(context.getApplicationContext());
                    }
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(listener22, 13));
                }
                return;
            case 21:
                Z3.a((Z3) obj, (ViewGroup) obj2, (Jq) bVar);
                return;
            case 22:
                com.inmobi.media.an.b((InMobiUnifiedIdInterface) obj, (JSONObject) obj2, (Error) bVar);
                return;
            case 23:
                com.inmobi.media.el.a((com.inmobi.media.hl) obj, (ImageView) obj2, (Pair2) bVar);
                return;
            case 24:
                com.inmobi.media.ib.a((com.inmobi.media.ib) obj, (com.inmobi.media.i1) obj2, (Context) bVar);
                return;
            case 25:
                com.inmobi.media.ib.a((com.inmobi.media.ib) obj, (Ej) obj2, (Context) bVar);
                return;
            case 26:
                dramerex.if3 gestureHandler = (dramerex.if3) obj;
                dramerex.dt1 detector = (dramerex.dt1) obj2;
                MotionEvent motionEvent = (MotionEvent) bVar;
                // The MotionEvent is recycled in finally and must not be used after this task. ly3
                // errors are reported with code 15004, while other exceptions propagate after
                // recycling.
                try {
                    detector.a(motionEvent);
                } catch (dramerex.ly3 gestureError) {
                    dramerex.ts3 reporter = gestureHandler.d;
                    dramerex.lq0 eventId = dramerex.lq0.EVENT_ID_UNSPECIFIED;
                    ((dramerex.st1) reporter.a).a(15004, -1L, null, gestureError);
                } finally {
                    motionEvent.recycle();
                }
                return;
            case 27:
                dramerex.mf3 adRequest = (dramerex.mf3) obj;
                HashMap params = (HashMap) obj2;
                Context requestContext = (Context) bVar;
                dramerex.hl3 signals = adRequest.g;
                signals.getClass();
                // Providers fill a separate map that is merged first. Then a_4 runs, and "f" and
                // "ctx" are put last, so they override any same keys.
                HashMap collected = new HashMap<>();
                for (ParameterProvider provider : (Set<ParameterProvider>) signals.a) {
                    provider.addParameters(collected);
                }
                params.putAll(collected);
                adRequest.a_4(params);
                params.put("f", "q");
                params.put("ctx", requestContext);
                return;
            case 28:
                com.inmobi.media.n1.a((com.inmobi.media.n1) obj, (Function0) obj2, (Function1) bVar);
                return;
            // Covers 29 and any value not listed above.
            default:
                com.inmobi.media.n1.a((com.inmobi.media.n1) obj, (Ej) obj2, (String) bVar);
                return;
        }
    }
}
