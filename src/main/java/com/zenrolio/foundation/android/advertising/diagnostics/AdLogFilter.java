/*
 * Holds one filter entry read by AdLogger.applyConfig. There, an empty event name selects every
 * event, and an optional entry without a provider name is skipped.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

public final class AdLogFilter
{
    public final String eventName;
    public final boolean optional;
    public String providerName;

    public AdLogFilter(String paramString, boolean paramBoolean)
    {
        this.eventName = paramString;
        this.optional = paramBoolean;
    }

    public AdLogFilter(String paramString1, boolean paramBoolean, String paramString2)
    {
        this(paramString1, paramBoolean);
        this.providerName = paramString2;
    }
}
