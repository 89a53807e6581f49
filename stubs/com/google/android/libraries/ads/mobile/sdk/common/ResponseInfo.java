// Stand-in for the Google Mobile Ads next-generation SDK (see MobileAds in the parent folder).
package com.google.android.libraries.ads.mobile.sdk.common;

public final class ResponseInfo {
    private final String adapterClassName;

    private ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }
}
