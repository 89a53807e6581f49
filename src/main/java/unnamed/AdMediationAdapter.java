/*
 * Lists eighteen mediation adapters, each tied to the fully qualified name of an initializer class
 * held as a plain string. The first part of a constant's name matches the package segment after
 * "advertising", and the second part matches the segment after "adapter". For example,
 * APPLOVIN_MYTARGET maps to a name under ...applovin.adapter.mytarget. Because only a string is
 * stored, nothing here makes the named class a compile-time dependency.
 */
package unnamed;

public enum AdMediationAdapter {
    ADMOB_APPLOVIN("com.zenrolio.foundation.advertising.admob.adapter.applovin.AppLovinProviderInitializer"),
    ADMOB_FACEBOOK("com.zenrolio.foundation.advertising.admob.adapter.facebook.FacebookProviderInitializer"),
    ADMOB_UNITY("com.zenrolio.foundation.advertising.admob.adapter.unity.UnityProviderInitializer"),
    ADMOB_VUNGLE("com.zenrolio.foundation.advertising.admob.adapter.vungle.VungleProviderInitializer"),
    ADMOB_FYBER("com.zenrolio.foundation.advertising.admob.adapter.fyber.FyberProviderInitializer"),
    ADMOB_PUBMATIC("com.zenrolio.foundation.advertising.admob.adapter.pubmatic.PubMaticProviderInitializer"),
    ADMOB_PANGLE("com.zenrolio.foundation.advertising.admob.adapter.pangle.PangleProviderInitializer"),
    ADMOB_HUAWEI("com.zenrolio.foundation.advertising.admob.adapter.huawei.HuaweiProviderInitializer"),
    ADMOB_INMOBI("com.zenrolio.foundation.advertising.admob.adapter.inmobi.InMobiProviderInitializer"),
    APPLOVIN_ADMOB("com.zenrolio.foundation.advertising.applovin.adapter.admob.AdMobProviderInitializer"),
    APPLOVIN_FACEBOOK("com.zenrolio.foundation.advertising.applovin.adapter.facebook.FacebookProviderInitializer"),
    APPLOVIN_UNITY("com.zenrolio.foundation.advertising.applovin.adapter.unity.UnityProviderInitializer"),
    APPLOVIN_VUNGLE("com.zenrolio.foundation.advertising.applovin.adapter.vungle.VungleProviderInitializer"),
    APPLOVIN_FYBER("com.zenrolio.foundation.advertising.applovin.adapter.fyber.FyberProviderInitializer"),
    APPLOVIN_PANGLE("com.zenrolio.foundation.advertising.applovin.adapter.pangle.PangleProviderInitializer"),
    APPLOVIN_INMOBI("com.zenrolio.foundation.advertising.applovin.adapter.inmobi.InMobiProviderInitializer"),
    APPLOVIN_MINTEGRAL("com.zenrolio.foundation.advertising.applovin.adapter.mintegral.MintegralProviderInitializer"),
    APPLOVIN_MYTARGET("com.zenrolio.foundation.advertising.applovin.adapter.mytarget.MyTargetProviderInitializer");
    
    /**
     * A fully qualified class name, stored verbatim. It is never checked against a loaded class,
     * so a typo here only shows up when some code tries to resolve it.
     */
    public final String className;

    /**
     * Enum constructors are implicitly private, so the constant list above is the only set of
     * values.
     */
    private AdMediationAdapter(String className) {
        this.className = className;
    }
}
