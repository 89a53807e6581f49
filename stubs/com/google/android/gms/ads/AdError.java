// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose ads
// come from Google's ad servers, which cannot be reached here. No ad ever loads: every load
// ends in the load callback's failure with the SDK's no-fill error.
package com.google.android.gms.ads;

public class AdError {
}
