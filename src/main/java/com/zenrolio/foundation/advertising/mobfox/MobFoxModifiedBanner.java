/*
 * A MobFox banner that calls setRefresh(0) right after the SDK constructor runs; it is used both
 * for standalone banners and inside interstitials.
 */
package com.zenrolio.foundation.advertising.mobfox;

import android.annotation.SuppressLint;
import android.content.Context;

import com.mobfox.sdk.bannerads.Banner;

@SuppressLint("ViewConstructor")
public class MobFoxModifiedBanner extends Banner {
    public MobFoxModifiedBanner(Context context, int width, int height) {
        super(context, width, height);
        setRefresh(0);
    }

}
