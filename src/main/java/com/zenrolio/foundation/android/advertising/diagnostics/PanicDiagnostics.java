/*
 * Shared events that BackgroundActivityMonitor sends when panic logging starts and when the remote
 * warning threshold is passed.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

public abstract class PanicDiagnostics
{
    public static final BackgroundDataUseEvent panicWarningEvent = new BackgroundDataUseEvent("panicWarning");
    public static final BackgroundDataUseEvent startPanicEvent = new BackgroundDataUseEvent("startPanic");
}
