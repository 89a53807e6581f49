// Stand-in for the Google Consent SDK (com.google.android.ads.consent:consent-library), which no
// registry here serves. The consent status comes from Google's ad server, which cannot be reached:
// an update request fails, unless a test device has a debug geography, which answers as the SDK
// does for such a device.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ConsentInformation {
    private static ConsentInformation instance;

    private final List<String> testDevices = new ArrayList<>();
    private DebugGeography debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }

    public DebugGeography getDebugGeography() {
        return debugGeography;
    }

    public void setDebugGeography(DebugGeography debugGeography) {
        this.debugGeography = debugGeography;
    }

    /**
     * Without a location from the server the user is treated as possibly in the EEA, as the SDK
     * does; a test device with a debug geography gets that geography.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return !(isDebugDevice() && debugGeography == DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (isDebugDevice()) {
            handler.post(() -> listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN));
        } else {
            handler.post(() -> listener.onFailedToUpdateConsentInfo("Could not reach the consent server"));
        }
    }

    private boolean isDebugDevice() {
        return !testDevices.isEmpty() && debugGeography != DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
    }
}
