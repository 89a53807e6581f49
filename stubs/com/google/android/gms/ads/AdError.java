// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose ads
// come from Google's ad servers, which cannot be reached here. No ad ever loads: every load
// ends in the load callback's failure with the SDK's no-fill error.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
