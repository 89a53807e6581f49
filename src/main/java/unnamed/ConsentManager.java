/*
 * Runs the Google User Messaging Platform consent flow for one activity and reports each outcome
 * to analytics and to a banner ad host. requestConsentInfo asks for a consent info update and can
 * arm a timeout task on mainHandler, loadConsentForm fetches a form, and showConsentForm displays
 * the stored consentForm only when the activity is alive and resumed. Both requests hand this
 * manager to action objects that receive the platform's results. Timestamps, counters and the
 * showing flag are shared between these steps, and reportStatus reads lastRequestTime to measure
 * how long the flow took.
 */
package unnamed;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.zenrolio.foundation.android.ApplicationBase;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ConsentManager {
   static {
      // The companion instance is built and then discarded.
      new ConsentManager.Companion(null);
   }

   public static boolean consentShown;
   public final Activity activity;
   public final StateHolder4 lifecycle;
   /**
    * reportStatus casts this to DelegatingHandler and its target to BannerAdHost, so any other
    * listener type fails with a ClassCastException there.
    */
   public final ConsentListener callback;
   public final ConsentInformation consentInformation;
   /**
    * Holds only the timeout task, so removeCallbacksAndMessages(null) on it cancels a pending
    * timeout and nothing else.
    */
   public final Handler mainHandler;
   public final IdGenerator idGenerator;
   /**
    * Runs on the same looper as mainHandler but is kept apart, so clearing mainHandler does not
    * touch its messages.
    */
   public final Handler handler;
   public int failureCount;
   public ConsentForm consentForm;
   public ValueTimeMark lastRequestTime;
   public ValueTimeMark lastShowTime;
   public int requestCount;
   public int showCount;
   /**
    * Set to true at once when requestConsentInfo is called without a timeout.
    */
   public boolean timedOut;
   public boolean showing;
   public boolean loadPending;
   public boolean networkCallbackRegistered;
   public final NetworkCallbackAdapter networkCallback;

   public ConsentManager(final Activity activity, final StateHolder4 lifecycle, final ConsentListener callback) {
      this.activity = activity;
      this.lifecycle = lifecycle;
      this.callback = callback;
      this.consentInformation = UserMessagingPlatform.getConsentInformation(ApplicationBase.getInstance());
      Looper looper = MainThread.looper;
      this.mainHandler = new Handler(looper);
      // Its id is attached to every status, request, load, show and skip event, so these events
      // can be grouped.
      this.idGenerator = new IdGenerator(null, null, 3, null);
      this.handler = new Handler(looper);
      // the last argument is the mask of arguments left at their defaults
      Analytics.observe(lifecycle, null, new LifecycleAction(this, 0), null, null, null, 61);
      // A second observer on the same lifecycle, with LifecycleAction variant 1 passed in a
      // different argument slot and its own default mask.
      Analytics.observe(lifecycle, null, null, null, null, new LifecycleAction(this, 1), 31);
      // The same object is passed to registerNetworkCallback and unregisterNetworkCallback; the
      // platform matches callbacks by instance.
      this.networkCallback = new NetworkCallbackAdapter(this, 1);
   }

   public ConsentManager(ComponentActivity activity, ConsentListener callback) {
      this(activity, activity.getLifecycle(), callback);
   }

   /**
    * Duration is measured from the last requestConsentInfo call and is null if none was made.
    * After logging, every result starts the banner host except ordinal 3, which only logs; an
    * ordinal above 8 goes to the no-branch-matched handler.
    */
   public final void reportStatus(LoadResult result, boolean skipCallback) {
      ValueTimeMark requestTime = this.lastRequestTime;
      Duration3 duration;
      if(requestTime != null) {
         long elapsed = ValueTimeMark.elapsedNow(requestTime.reading);
         duration = new Duration3(elapsed);
      } else {
         duration = null;
      }

      AnalyticsEvent event = ConsentEvents.status(result, skipCallback, duration, ApplicationBase.getInstance().usageLogger.getCount(), this.idGenerator.getId());
      Logger.INSTANCE.log(event);
      DelegatingHandler delegatingHandler = (DelegatingHandler)this.callback;
      BannerAdHost bannerAdHost = (BannerAdHost)delegatingHandler.target;
      // With skipCallback true the status is still logged, but the banner host is not started.
      if(!skipCallback) {
         switch(result.ordinal()) {
         case 0:
         case 1:
         case 2:
         case 4:
         case 5:
            bannerAdHost.start();
            return;
         case 3:
            break;
         case 6:
            bannerAdHost.start();
            break;
         case 7:
            bannerAdHost.start();
            return;
         case 8:
            bannerAdHost.start();
            return;
         default:
            RatingDebugPreferenceListener.noWhenBranchMatched();
            return;
         }
      }
   }

   /**
    * If the timeout is requested, ConsentTimeoutTask runs after delay milliseconds unless a later
    * show or status report clears mainHandler first. requestCount is incremented before logging,
    * so the first request logs 1.
    */
   public final void requestConsentInfo(long delay, boolean withTimeout) {
      long now = MonotonicClock.now();
      this.lastRequestTime = new ValueTimeMark(now);
      if(withTimeout) {
         ConsentTimeoutTask timeoutTask = new ConsentTimeoutTask(this);
         this.mainHandler.postDelayed(timeoutTask, delay);
      } else {
         this.timedOut = true;
      }

      AnalyticsEvent event = ConsentEvents.requestStarted(++this.requestCount, this.idGenerator.getId());
      Logger.INSTANCE.log(event);
      // Taken separately from lastRequestTime and given to the success action, which therefore
      // times only the info update.
      long requestStart = MonotonicClock.now();
      ConsentInformation consentInformation = this.consentInformation;
      // Debug geography is forced only in debug builds where the DEBUG_CONSENT_FOR_EEA preference
      // is on; release builds always send the plain parameters.
      boolean debugForEea = DebugConfig.isDebugBuild() && new DebugPreferences().getBoolean("DEBUG_CONSENT_FOR_EEA", false);
      ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false);
      Activity activity = this.activity;
      if(debugForEea) {
         ConsentDebugSettings.Builder debugBuilder = new ConsentDebugSettings.Builder(activity);
         builder.setConsentDebugSettings(debugBuilder.addTestDeviceHashedId(DebugConfig.getTestDeviceHashedId()).setDebugGeography(1).build());
      }

      ConsentRequestParameters parameters = builder.build();
      ConsentInfoUpdatedAction onUpdated = new ConsentInfoUpdatedAction(requestStart, this);
      // Variant 0 marks an error from the info update, while loadConsentForm uses variant 1 for
      // form load errors.
      ConsentErrorAction onError = new ConsentErrorAction(this, 0);
      consentInformation.requestConsentInfoUpdate(activity, parameters, new ListenerAdapter(onUpdated, 7), new ListenerAdapter(onError, 8));
   }

   /**
    * loadStart goes to the loaded action, so the form load time is measured from this call.
    */
   public final void loadConsentForm() {
      long loadStart = MonotonicClock.now();
      AnalyticsEvent event = ConsentEvents.formLoadStarted(this.idGenerator.getId());
      Logger.INSTANCE.log(event);
      ConsentFormLoadedAction onLoaded = new ConsentFormLoadedAction(loadStart, this);
      ConsentErrorAction onError = new ConsentErrorAction(this, 1);
      ListenerAdapter successListener = new ListenerAdapter(onLoaded, 5);
      ListenerAdapter failureListener = new ListenerAdapter(onError, 6);
      UserMessagingPlatform.loadConsentForm(this.activity, successListener, failureListener);
   }

   public final void logEvent(String reason, String source) {
      AnalyticsEvent event = ConsentEvents.showSkipped(ApplicationBase.getInstance().usageLogger.getCount(), this.idGenerator.getId(), reason, source);
      Logger.INSTANCE.log(event);
   }

   /**
    * The flag is set only after registration succeeds, so when registration throws,
    * unregisterNetworkCallback later does nothing. A missing ConnectivityManager is reported as an
    * illegal state.
    */
   public final void registerNetworkCallback() {
      Object service = ContextHelper.getSystemService(this.activity, ConnectivityManager.class);
      if(service != null) {
         ConnectivityManager connectivityManager = (ConnectivityManager)service;

         try {
            NetworkRequest request = (new NetworkRequest.Builder()).build();
            connectivityManager.registerNetworkCallback(request, this.networkCallback);
            this.networkCallbackRegistered = true;
         } catch (Exception ignored) {
         }

         return;
      }

      RatingDebugPreferenceListener.failIllegalStateValue("The service ConnectivityManager could not be retrieved.");
   }

   public void onResume() {
   }

   /**
    * The checks run in a fixed order: no form, already showing, already shown with ad-free usage,
    * dead activity, then not resumed. Outcomes that end the flow clear mainHandler before
    * reportStatus so a pending timeout cannot report a second time.
    */
   public final void showConsentForm(String source) {
      ConsentForm form = this.consentForm;
      Handler mainHandler = this.mainHandler;
      if(form == null) {
         mainHandler.removeCallbacksAndMessages(null);
         this.reportStatus(LoadResult.FAILED_TO_SHOW, false);
         return;
      }

      if(this.showing) {
         this.logEvent("already_showing", source);
         return;
      }

      if(consentShown && DebugSettings.isAdFreeUsage()) {
         this.consentForm = null;
         this.logEvent("already_shown", source);
         mainHandler.removeCallbacksAndMessages(null);
         this.reportStatus(LoadResult.CONSENT_GRANTED, false);
         return;
      }

      Activity activity = this.activity;
      if(!activity.isFinishing() && !activity.isDestroyed()) {
         // Showing is allowed only at RESUMED or later. Below that the form and the timeout stay
         // in place, so a later call can still show it.
         if(this.lifecycle.createState().compareTo(LifecycleState.RESUMED) >= 0) {
            mainHandler.removeCallbacksAndMessages(null);
            int id = this.idGenerator.getId();
            // Set before the form is shown, so a second call made while it is on screen logs
            // already_showing instead of opening it again.
            this.showing = true;
            ++this.showCount;
            long now = MonotonicClock.now();
            this.lastShowTime = new ValueTimeMark(now);
            AnalyticsEvent event = ConsentEvents.formShown(ApplicationBase.getInstance().usageLogger.getCount(), id, source);
            Logger.INSTANCE.log(event);
            // The id and source captured here go to the form callback, so its events match this
            // formShown event.
            ConsentForms.show(form, activity, new ConsentFormCallback2(this, source, id));
            return;
         }

         this.logEvent("not_resumed", source);
         return;
      }

      this.consentForm = null;
      this.logEvent("dead_activity", source);
      mainHandler.removeCallbacksAndMessages(null);
      this.reportStatus(LoadResult.FAILED_TO_SHOW, false);
   }

   /**
    * The flag is cleared before the lookup, so repeated calls do nothing even when the service
    * lookup or the unregister call fails.
    */
   public final void unregisterNetworkCallback() {
      if(this.networkCallbackRegistered) {
         this.networkCallbackRegistered = false;
         Object service = ContextHelper.getSystemService(this.activity, ConnectivityManager.class);
         if(service == null) {
            Intrinsics.throwIllegalState("The service ConnectivityManager could not be retrieved.");
            return;
         }

         ConnectivityManager connectivityManager = (ConnectivityManager)service;
         try {
            connectivityManager.unregisterNetworkCallback(this.networkCallback);
         } catch (Exception ignored) {
         }
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
