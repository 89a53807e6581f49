/*
 * Watches this app's network traffic while it is in the background and escalates as the byte count
 * grows. The constructor runs one check at once, then schedules MonitorTask to call checkDataUsage
 * every second on a Timer thread. Each background check measures bytes since a baseline taken at
 * the first background check. In order, a check may log usage locally, start panic logging through
 * AdLogger, send a remote warning, or shut the process down, and at most one of the last three
 * happens per check. Returning to the foreground ends panic and clears the baseline, so the next
 * background period starts from zero.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import android.net.TrafficStats;

import androidx.lifecycle.Lifecycle;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import logging.Logger2;
import logging.LoggerFactory;

import java.util.Timer;

public final class BackgroundActivityMonitor
{
    /**
     * Bytes since the baseline above which panic logging starts.
     */
    private static final long BACKGROUND_THRESHOLD = 10000L;
    /**
     * Bytes since the baseline above which a single remote warning is sent.
     */
    private static final long BACKGROUND_THRESHOLD_WARN = 50000L;
    /**
     * Growth in bytes since the last local report that triggers a new local report.
     */
    private static final long BYTE_DIFFERENCE_THRESHOLD = 25000L;
    public static BackgroundActivityMonitor instance;
    public static final Logger2 log = LoggerFactory.getLogger("BackgroundActivityMonitor");
    public MonitorTask checkTask;
    public boolean panicActive;
    public boolean remoteWarned;
    public long startRxBytes;
    public long startTxBytes;
    public long lastReportedBytes;
    /**
     * User id of this process, used to read the per-app traffic counters.
     */
    public final int uid;
    public Timer timer;
    public final AdLogger adLogger;
    public boolean baselineSet;

    public BackgroundActivityMonitor(AdLogger adLogger)
    {
        this.adLogger = adLogger;
        this.uid = android.os.Process.myUid();
        if (this.timer != null)
        {
            log.warn("Already running.");
        }
        else
        {
            this.baselineSet = false;
            checkDataUsage();
            this.timer = new Timer("BackgroundActivityMonitor");
            MonitorTask task = this.checkTask = new MonitorTask(this, 0);
            this.timer.scheduleAtFixedRate(task, 1000L, 1000L);
        }
    }

    public final void checkDataUsage()
    {
        // True when the app's lifecycle is at least STARTED; background measurement runs only when
        // this is false.
        boolean bool = ApplicationDelegateBase.getInstance().lifecycle.registry.state.compareTo(Lifecycle.State.STARTED) >= 0;
        long l2;
        long l1;
        if (bool) {
            // Coming back to the foreground calls stopPanic only if a baseline exists, that is,
            // after at least one background check has run.
            if (this.baselineSet) {
                stopPanic();
            }

            this.baselineSet = false;
        } else {
            l2 = TrafficStats.getUidRxBytes(this.uid);
            l1 = TrafficStats.getUidTxBytes(this.uid);
            // The first background check only records the baseline, so traffic before it is never
            // counted.
            if (!this.baselineSet) {
                this.startRxBytes = l2;
                this.startTxBytes = l1;
                this.lastReportedBytes = 0L;
                this.baselineSet = true;
                return;
            }
            long l3 = l2 - this.startRxBytes;
            long l4 = l1 - this.startTxBytes;
            l2 = l3 + l4;
            // Example: a baseline of rx 1,000,000 and tx 200,000, with a current reading of rx
            // 1,012,000 and tx 200,500, gives 12,000 received and 500 transmitted, 12,500 in
            // total. That is not 25,000 past the last report, so nothing is logged locally, but it
            // exceeds 10,000, so panic starts.
            long l5 = l2 - this.lastReportedBytes;
            if (l5 > BYTE_DIFFERENCE_THRESHOLD) {
                AdLogEvent event = AdLogEvent.BackgroundDataUsage;
                String message = l3 + " bytes received and " + l4 + " bytes transmitted in background";
                if (this.adLogger.localLogger == null) {
                    AdLogger.log.warnFormat("BackgroundActivityMonitor",
                        "No local ad logger available to log message: (%s, %s, %s)", event, message);
                } else {
                    this.adLogger.localLogger.log("BackgroundActivityMonitor", event, message, 1);
                }
                this.lastReportedBytes = l2;
            }

            // Each tier returns after firing, so escalations happen on separate checks: panic
            // first, then the remote warning on a later check, then shutdown only after both have
            // fired.
            if (!this.panicActive && (l2 > BACKGROUND_THRESHOLD)) {
                this.panicActive = true;
                AdLogger logger = this.adLogger;
                // The increment runs under the AdLogger lock shared with its start method. PANIC
                // is applied only on the first open request and only if logging has started;
                // otherwise start applies it later.
                synchronized (logger) {
                    logger.panicDepth++;
                    if (logger.panicDepth == 1) {
                        if (logger.started) {
                            logger.applyConfig(AdLoggingConfig.PANIC);
                        }
                    } else if (logger.panicDepth > 10) {
                        AdLogger.log.warn("Mismatched calls to start/stop panic logging? (too many calls to start)");
                    }
                }
                log.infoFormat(l3, "Starting panic log with %d bytes received and %d bytes transmitted in background.", l4);
                ApplicationDelegateBase.getReporter().logEvent(PanicDiagnostics.startPanicEvent);
                return;
            }

            if (!this.remoteWarned && (l2 > BACKGROUND_THRESHOLD_WARN)) {
                this.remoteWarned = true;
                String message = l3 + " bytes received and " + l4 + " bytes transmitted in background!";
                AdLogEvent event = AdLogEvent.BackgroundDataUsage;
                if (this.adLogger.remoteLogger == null) {
                    AdLogger.log.warnFormat("System", "No remote ad logger available to log message: (%s, %s, %s)", event, message);
                } else {
                    this.adLogger.remoteLogger.log("System", event, message, 1);
                }
                ApplicationDelegateBase.getReporter().logEvent(PanicDiagnostics.panicWarningEvent);
                return;
            }

            // Past 200,000 bytes the periodic check is cancelled, a remote message is sent, and
            // MonitorTask action 1 is scheduled one second later to end the process.
            if ((l2 > 200000L)) {
                this.checkTask.cancel();
                String message = "Shutting down... " + l3 + " bytes received and " + l4 + " bytes transmitted in background!";
                AdLogEvent event = AdLogEvent.BackgroundDataUsage;
                if (this.adLogger.remoteLogger == null) {
                    AdLogger.log.warnFormat("System", "No remote ad logger available to log message: (%s, %s, %s)", event, message);
                } else {
                    this.adLogger.remoteLogger.log("System", event, message, 1);
                }
                this.timer.schedule(new MonitorTask(this, 1), 1000L);
                return;
            }
        }
    }

    /**
     * Releases this monitor's panic request, restoring the normal config when it was the last open
     * request and logging has started. Both flags are reset either way, so the thresholds can fire
     * again in the next background period.
     */
    public final void stopPanic()
    {
        if (this.panicActive)
        {
            AdLogger logger = this.adLogger;
            synchronized (logger)
            {
                logger.panicDepth--;
                if (logger.panicDepth == 0)
                {
                    if (logger.started)
                    {
                        logger.applyConfig(logger.config);
                    }
                }
                else if (logger.panicDepth < 0)
                {
                    AdLogger.log.warn("Mismatched calls to start/stop panic logging! (too many calls to stop)");
                }
            }
        }
        this.panicActive = false;
        this.remoteWarned = false;
    }
}
