/*
 * Holds the app-wide consent state and launches the consent screen. requestConsent asks the ads
 * consent SDK for the user's consent info and reports whether the location is in the EEA or
 * unknown through ConsentViewCallbacks. showConsentActivity starts one of the consent activities,
 * chosen by orientation, and, when a listener is given, queues a PendingRequest tied to the
 * caller's lifecycle. flushPending later hands the EEA result to every queued listener once its
 * lifecycle is resumed, then empties the queue. All callers share the same queue and debug
 * settings through INSTANCE.
 */
package com.zenrolio.foundation.android.userconsent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;

import unnamed.AnalyticsEvent;
import unnamed.LogFactory;
import unnamed.LogWrapper;
import unnamed.Logger;
import steps.EighthConsentStep;
import steps.EleventhConsentStep;
import steps.FifthConsentStep;
import steps.FirstConsentStep;
import steps.FirstExtraConsentStep;
import steps.FourthConsentStep;
import steps.NinthConsentStep;
import steps.SecondConsentStep;
import steps.SecondExtraConsentStep;
import steps.SeventhConsentStep;
import steps.SixthConsentStep;
import steps.TenthConsentStep;
import steps.ThirdConsentStep;
import steps.ThirteenthConsentStep;
import steps.TwelfthConsentStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Consent {
    public static final LogWrapper LOG = LogFactory.getLogger("Consent");
    /**
     * Single shared instance, so the pending queue, test-device settings and stored status are
     * common to every caller.
     */
    public static final Consent INSTANCE = new Consent();

    /**
     * When non-null, every id is registered as a test device and the debug geography is forced
     * before each request; null leaves the real geography in place.
     */
    public String[] testDeviceIds;
    /**
     * Read only when testDeviceIds is non-null: true forces the EEA geography, false the non-EEA
     * one.
     */
    public boolean debugInEea;

    /**
     * Filled by showConsentActivity and emptied either all at once by flushPending or one entry at
     * a time when its activity is destroyed.
     */
    public final ArrayList<PendingRequest> pendingRequests = new ArrayList<>();

    /**
     * Its current status is read each time the consent activity is launched and sent to it as a
     * code.
     */
    public final ConsentStorage consentStatusProvider = new ConsentStorage();

    /**
     * Wrapped as unmodifiable, so the thirteen steps keep this fixed order for the life of the
     * instance.
     */
    @NonNull
    public final List<ConsentStep> consentSteps = Collections.unmodifiableList(Arrays.asList(
        new FirstConsentStep(),
        new SecondConsentStep(),
        new ThirdConsentStep(),
        new FourthConsentStep(),
        new FifthConsentStep(),
        new SixthConsentStep(),
        new SeventhConsentStep(),
        new EighthConsentStep(),
        new NinthConsentStep(),
        new TenthConsentStep(),
        new EleventhConsentStep(),
        new TwelfthConsentStep(),
        new ThirteenthConsentStep()
    ));

    @NonNull
    public final List<ConsentStep> extraConsentSteps = Collections.unmodifiableList(Arrays.asList(
        new FirstExtraConsentStep(),
        new SecondExtraConsentStep()
    ));

    /**
     * Delivers eea to every queued listener, each at most once, on its own lifecycle's resume
     * rather than right away, so no callback reaches a paused or stopped screen.
     */
    public final void flushPending(boolean eea) {
        for (PendingRequest pendingRequest : pendingRequests) {
            // Deliver the result once the waiting lifecycle is resumed
            pendingRequest.lifecycle.addObserver(new DefaultLifecycleObserver() {
                public void onCreate(@NonNull LifecycleOwner owner) {
                }
                public void onStart(@NonNull LifecycleOwner owner) {
                }

                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    // The observer removes itself after the first delivery, so later resumes of
                    // the same screen do not fire the listener again.
                    pendingRequest.callback.onResult(eea);
                    pendingRequest.lifecycle.removeObserver(this);
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {

                }

                @Override
                public void onStop(@NonNull LifecycleOwner owner) {

                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {

                }
            });
        }
        // Clearing after the loop means a second flush cannot deliver to the same request again;
        // the onDestroy removal set up in showConsentActivity then finds nothing to remove.
        pendingRequests.clear();
    }

    /**
     * Asks the SDK for fresh consent info; success reports the EEA-or-unknown flag through
     * onStateChanged, while failure only logs and calls onDismiss.
     */
    public final void requestConsent(
        @NonNull final Context context,
        @NonNull final ConsentAppInfo appInfo,
        @NonNull final ConsentViewCallbacks callback
    ) {
        // The SDK takes an array of publisher ids; exactly one is sent here.
        String[] split = {appInfo.publisherId};
        final ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        if (testDeviceIds != null) {
            DebugGeography debugGeography;
            if (debugInEea) {
                debugGeography = DebugGeography.DEBUG_GEOGRAPHY_EEA;
            } else {
                debugGeography = DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA;
            }
            consentInformation.setDebugGeography(debugGeography);
            for (String testDeviceId : testDeviceIds) {
                String debugGeographyString = consentInformation.getDebugGeography().toString();
                LOG.infoFormat("requestConsentUpdate: test device %s, %s", testDeviceId, debugGeographyString);
                consentInformation.addTestDevice(testDeviceId);
            }
        }
        // Logged before the request goes out, so it counts attempts whether they succeed or fail.
        Logger.INSTANCE.logEvent(new AnalyticsEvent("ConsentRequest"));
        consentInformation.requestConsentInfoUpdate(split, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Consent.LOG.infoFormat("requestConsentUpdate: consent info status %s", consentStatus.toString());
                Logger.INSTANCE.log("Consent", "Consent update success: " + consentStatus);
                boolean requestLocationInEeaOrUnknown = consentInformation.isRequestLocationInEeaOrUnknown();
                callback.onStateChanged(requestLocationInEeaOrUnknown);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // A null or empty description is replaced, so the log line always ends in a
                // readable reason.
                if (TextUtils.isEmpty(errorDescription)) {
                    errorDescription = "unspecified";
                }
                Logger.INSTANCE.log("Consent", "Consent update error: " + errorDescription);
                callback.onDismiss();
            }
        });
    }

    /**
     * Does nothing for a destroyed activity. With a non-null callback the activity must be a
     * LifecycleOwner or an IllegalStateException is thrown before anything is started; with a null
     * callback the screen opens and no result is tracked.
     */
    public final void showConsentActivity(
        @NonNull Activity activity,
        @NonNull ConsentAppInfo consentAppInfo,
        boolean closeable,
        boolean darkTheme,
        int theme,
        int orientation,
        @Nullable final ConsentResultListener callback
    ) {
        if (!activity.isDestroyed()) {
            if (callback != null) {
                if (activity instanceof LifecycleOwner) {
                    final Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
                    final PendingRequest pendingRequest = new PendingRequest(lifecycle, callback);
                    pendingRequests.add(pendingRequest);
                    lifecycle.addObserver(new DefaultLifecycleObserver() {
                        public void onCreate(@NonNull LifecycleOwner owner) {
                        }
                        public void onStart(@NonNull LifecycleOwner owner) {
                        }
                        public void onResume(@NonNull LifecycleOwner owner) {
                        }
                        public void onPause(@NonNull LifecycleOwner owner) {
                        }
                        public void onStop(@NonNull LifecycleOwner owner) {
                        }

                        @Override
                        public void onDestroy(@NonNull LifecycleOwner owner) {
                            // Drops the request if its screen is destroyed before flushPending
                            // runs, so the queue does not keep a dead lifecycle and its listener.
                            pendingRequests.remove(pendingRequest);
                        }
                    });
                } else {
                    throw new IllegalStateException("Activity should be lifecycle owner");
                }
            }
            UserConsentStatus consentStatus = consentStatusProvider.getConsentStatus();
            // Pick the activity matching the requested screen orientation
            Class cls = ConsentActivity.class;
            // For example, 0 or 6 select the landscape activity and 1 or 7 the portrait one; any
            // other value keeps the default ConsentActivity.
            switch (orientation) {
                case 0:
                    cls = ConsentLandscapeActivity.class;
                    break;
                case 1:
                    cls = ConsentPortraitActivity.class;
                    break;
                case 6:
                    cls = ConsentLandscapeActivity.class;
                    break;
                case 7:
                    cls = ConsentPortraitActivity.class;
                    break;
            }
            Intent intent = new Intent(activity, cls);
            intent.putExtra("KEY_DARK_THEME", darkTheme);
            intent.putExtra("KEY_IS_CLOSEABLE", closeable);
            // The status is sent as its code rather than as the object.
            intent.putExtra("KEY_CONSENT_STATUS", consentStatus.code);
            intent.putExtra("KEY_APP_INFO", consentAppInfo);
            intent.putExtra("KEY_THEME", theme);
            activity.startActivity(intent);
        }
    }

    /**
     * Pairs a listener with the lifecycle that gates when flushPending may deliver its result.
     */
    public static final class PendingRequest {
        public final Lifecycle lifecycle;
        public final ConsentResultListener callback;

        public PendingRequest(Lifecycle lifecycle, ConsentResultListener callback) {
            this.lifecycle = lifecycle;
            this.callback = callback;
        }
    }
}
