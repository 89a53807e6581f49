// Stand-in for the Google Consent SDK (com.google.android.ads.consent:consent-library), which no
// registry here serves. The consent status comes from Google's ad server, which cannot be reached:
// an update request fails, unless a test device has a debug geography, which answers as the SDK
// does for such a device.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN
}
