/*
 * Builds the "DiagnosticBackgroundDataUse" analytics event with one "status" parameter set to the
 * given text.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import app.analytics.AdEvent;
import app.analytics.EventParameter;

public final class BackgroundDataUseEvent extends AdEvent
{
    public BackgroundDataUseEvent(String paramString)
    {
        super("DiagnosticBackgroundDataUse", new EventParameter[] { new EventParameter("status", paramString) });
    }
}
