/*
 * Passes log messages to a delegate at most once per throttle window, measured from the last
 * message that got through. Messages inside the window are dropped with a warning, not queued.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import adloggers.IAdLogger;
import logging.Logger2;
import logging.LoggerFactory;
import app.time2.SystemTime;

public final class ThrottledAdLogger implements IAdLogger
{
    public static final Logger2 log = LoggerFactory.getLogger("ThrottledAdLogger");
    public final IAdLogger delegate;
    public long lastLogTime;
    public final int throttleSeconds;

    public ThrottledAdLogger(IAdLogger paramA, int paramInt)
    {
        this.delegate = paramA;
        this.throttleSeconds = paramInt;
    }

    @Override
    public final void log(String paramString1, AdLogEvent paramAdLogEvent, String paramString2, int paramInt)
    {
        long l = SystemTime.elapsedMillis();
        // Example: with 300 s, a message 120,000 ms after the last forwarded one is dropped, and
        // one 300,000 ms after it passes.
        if (l - this.lastLogTime < this.throttleSeconds * 1000)
        {
            log.warnFormat(paramAdLogEvent, "Discarding ad log message: %s: %s: %s", paramString1, paramString2);
            return;
        }
        this.delegate.log(paramString1, paramAdLogEvent, paramString2, paramInt);
        // The time is recorded only after the delegate call, so a dropped message does not extend
        // the window.
        this.lastLogTime = l;
    }
}
