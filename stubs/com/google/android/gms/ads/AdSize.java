// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose ads
// come from Google's ad servers, which cannot be reached here. No ad ever loads: every load
// ends in the load callback's failure with the SDK's no-fill error.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** The standard banner, 320 by 50 dp. */
    public static final AdSize BANNER = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
