/*
 * Lists the kinds of ad log event, each carrying a label equal to its constant name and returned
 * by toString. AdLogger.applyConfig matches filter event names against these labels, so changing a
 * label changes which filters select the event.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

public enum AdLogEvent
{
    Status("Status"),
    RequestMetaInfo("RequestMetaInfo"),
    ResponseMetaInfo("ResponseMetaInfo"),
    RequestHeaders("RequestHeaders"),
    ResponseHeaders("ResponseHeaders"),
    Url("Url"),
    UrlResolveFailure("UrlResolveFailure"),
    WebViewLoadUrl("WebViewLoadUrl"),
    WebViewIntercept("WebViewIntercept"),
    WebViewStart("WebViewStart"),
    BackgroundDataUsage("BackgroundDataUsage"),
    InterstitialStatus("InterstitialStatus"),
    NativeStatus("NativeStatus");

    public final String label;

    private AdLogEvent(String paramString)
    {
        this.label = paramString;
    }

    @Override
    public final String toString()
    {
        return this.label;
    }
}
