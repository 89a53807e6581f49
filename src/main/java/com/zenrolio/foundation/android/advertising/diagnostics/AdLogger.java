/*
 * Routes ad mediation diagnostics into log sinks once logging has been started from a config.
 * start builds a local sink (file plus default, or default alone) and a throttled remote sink, and
 * places them under the keys "local" and "remote" in one RoutingAdLogger. applyConfig then
 * attaches per-key filters to that router. The IAdDiagnostics callbacks turn each report into a
 * status message and send it through the router, and they do nothing until start has run.
 * BackgroundActivityMonitor raises and lowers panicDepth under this object's lock, and while it is
 * above zero the PANIC config replaces the normal one.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zenrolio.foundation.advertising.mediation.IAdDiagnostics;
import com.zenrolio.foundation.android.ApplicationDelegateBase;

import adloggers.CompositeAdLogger;
import adloggers.DefaultAdLogger;
import adloggers.FilteredAdLogger;
import adloggers.IAdLogger;
import adloggers.RemoteAdLogger;
import adloggers.RoutingAdLogger;
import adlogstorage.FileAdLogger;
import adlogstorage.SaveLogsTask;
import logging.Logger2;
import logging.LoggerFactory;
import util.StringHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public final class AdLogger implements IAdDiagnostics
{
    /**
     * Used when the config leaves remoteThrottleSeconds at 0, giving at most one remote message
     * per five minutes.
     */
    private static final int DEFAULT_THROTTLE_SECONDS = 300;
    public static volatile AdLogger instance;
    public static final Logger2 log = LoggerFactory.getLogger("AdLogging");
    /**
     * activeLogger and compositeLogger are set to the same router in start. The fields are
     * volatile so that a value written in start or applyConfig is seen by other threads that read
     * it without the lock.
     */
    public volatile RoutingAdLogger activeLogger;
    public volatile RoutingAdLogger compositeLogger;
    public volatile AdLoggingConfig config;
    public volatile FileAdLogger fileLogger;
    public volatile IAdLogger localLogger;
    /**
     * Count of open panic requests from BackgroundActivityMonitor; it is changed only while
     * holding this object's lock.
     */
    public volatile int panicDepth;
    /**
     * Number of times start calls startFileSession once the file logger may exist.
     */
    public volatile int pendingSessions;
    public volatile RemoteAdLogger remoteLogger;
    public volatile boolean started;

    public static String formatDescription(String paramString1, String paramString2)
    {
        return paramString1 + (paramString2 == null ? "" : " (" + paramString2 + ")");
    }

    /**
     * Picks the status event for each ad type; a type outside the three cases yields null, which
     * is then passed on as the event.
     */
    public static AdLogEvent toStatusEvent(AdType paramAdType)
    {
        switch (paramAdType)
        {
        case BANNER:
            return AdLogEvent.Status;
        case INTERSTITIAL:
            return AdLogEvent.InterstitialStatus;
        case NATIVE:
            return AdLogEvent.NativeStatus;
        default:
            return null;
        }
    }

    /**
     * Lazy singleton with double-checked locking. Because the field is volatile, a thread that
     * sees a non-null instance also sees it fully constructed.
     */
    public static AdLogger getInstance()
    {
        if (instance == null)
        {
            synchronized (AdLogger.class)
            {
                if (instance == null)
                {
                    instance = new AdLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the filter lists to collect event names. It then wraps each routed sink that has a
     * filter list for its key in a FilteredAdLogger and publishes the result as a new unmodifiable
     * map, which replaces any previous filters in one assignment. Sinks whose key has no list get
     * no entry in the map.
     */
    public final void applyConfig(AdLoggingConfig config)
    {
        ArrayList<AdLogEvent> list = new ArrayList<>();
        if (config.filters != null)
        {
            HashSet<String> set = new HashSet<>();
            // Set when a filter without an event name is found: every event passes
            int matchAll = 0;
            // Only the "local" and "remote" lists are read. Once a nameless filter is found, the
            // remaining entries are skipped, because every event is already selected.
            for (Map.Entry<String, List<AdLogFilter>> entry : config.filters.entrySet())
            {
                if (matchAll == 0 && entry != null && ("local".equals(entry.getKey()) || "remote".equals(entry.getKey())))
                {
                    for (AdLogFilter filter : entry.getValue())
                    {
                        if (filter != null)
                        {
                            if (StringHelper.isNullOrEmpty(filter.eventName))
                            {
                                matchAll = 1;
                                break;
                            }
                            // An optional filter without a provider name does not add its event
                            // name.
                            if (filter.optional && StringHelper.isNullOrEmpty(null) && StringHelper.isNullOrEmpty(filter.providerName))
                            {
                                continue;
                            }
                            set.add(filter.eventName);
                        }
                    }
                }
            }
            AdLogEvent[] events = AdLogEvent.values();
            // Example: local filters ("Url", required) and ("Status", optional, no provider) give
            // the set {"Url"} and the list [Url]; a filter with an empty name would put all 13
            // events in the list.
            for (AdLogEvent event : events)
            {
                if (matchAll != 0 || set.contains(event.label))
                {
                    list.add(event);
                }
            }
        }
        RoutingAdLogger routingLogger = this.compositeLogger;
        HashMap map = new HashMap<>();
        for (Map.Entry<String, IAdLogger> entry : routingLogger.loggers.entrySet())
        {
            String key = entry.getKey();
            IAdLogger value = entry.getValue();
            if (!TextUtils.isEmpty(key) && value != null)
            {
                List<AdLogFilter> filterList = config.filters.get(key);
                if (filterList != null)
                {
                    // The filter map is keyed by the sink instance, not by its routing key.
                    map.put(value, new FilteredAdLogger(filterList, routingLogger.filterOptions));
                }
            }
        }
        routingLogger.filteredLoggers = Collections.unmodifiableMap(map);
    }

    @Override
    public void beginPreparingAd(AdType paramAdType)
    {
        if (!this.started)
            return;
        this.activeLogger.log(null, toStatusEvent(paramAdType), "Preparing ad", 0);
    }

    /**
     * Runs once: later calls, and calls with a disabled config, change nothing. It is synchronized
     * on this object, the same lock the monitor holds when it changes panicDepth, so those changes
     * happen wholly before or after start. If a change comes before, the final panicDepth check
     * applies PANIC. If it comes after, the monitor applies PANIC itself because started is then
     * true.
     */
    public final synchronized void start(AdLoggingConfig newConfig)
    {
        if (!this.started && newConfig.enabled)
        {
            int remoteThrottleSeconds = newConfig.remoteThrottleSeconds;
            if (remoteThrottleSeconds == 0)
            {
                remoteThrottleSeconds = DEFAULT_THROTTLE_SECONDS;
            }
            Context applicationContext = ApplicationDelegateBase.getInstance().getApplicationContext();
            try
            {
                // If the log file cannot be created, the failure is logged and start continues
                // with fileLogger left null. Local logging then uses only the default sink, and
                // startFileSession does nothing.
                if (newConfig.localFileLoggerEnabled)
                {
                    this.fileLogger = new FileAdLogger(applicationContext);
                }
            }
            catch (IOException exception)
            {
                log.error("Failed to create file for storing ad logs", exception);
            }
            IAdLogger defaultLogger = new DefaultAdLogger(ApplicationDelegateBase.getReporter());
            int i = 0;
            this.localLogger = this.fileLogger != null ? new CompositeAdLogger(this.fileLogger, defaultLogger) : defaultLogger;
            this.remoteLogger = new RemoteAdLogger(ApplicationDelegateBase.getReporter());
            HashMap<String, IAdLogger> map = new HashMap<>();
            map.put("local", this.localLogger);
            // Only the remote route is throttled; local messages are not dropped here.
            map.put("remote", new ThrottledAdLogger(this.remoteLogger, remoteThrottleSeconds));
            // applyConfig runs after the router exists and before started is set, so no callback
            // sends through the router before its filters are attached.
            this.activeLogger = this.compositeLogger = new RoutingAdLogger(map);
            this.config = newConfig;
            applyConfig(newConfig);
            this.started = true;
            // Calls startFileSession once for each count in pendingSessions, now that the file
            // logger may exist.
            if (this.pendingSessions > 0)
            {
                for (; i < this.pendingSessions; i++)
                {
                    startFileSession();
                }
            }
            // Panic requests made before start could not apply PANIC themselves, because started
            // was false at the time.
            if (this.panicDepth > 0)
            {
                applyConfig(AdLoggingConfig.PANIC);
            }
        }
    }

    /**
     * Counts sessions on the file logger under that logger's own lock. Only the first session
     * sends a message to its handler and starts a timer that runs SaveLogsTask every 60 s after a
     * first 60 s delay. Does nothing when there is no file logger.
     */
    public final void startFileSession()
    {
        if (this.fileLogger != null)
        {
            FileAdLogger fileLogger = this.fileLogger;
            synchronized (fileLogger)
            {
                // The first session starts the periodic saving of the log file
                if (fileLogger.activeSessions == 0)
                {
                    Handler handler = fileLogger.handler;
                    handler.sendMessage(Message.obtain(handler, 1));
                    new Timer("save_ad_logs").schedule(new SaveLogsTask(fileLogger, 0), 60000L, 60000L);
                }
                fileLogger.activeSessions++;
            }
        }
    }

    @Override
    public void setAdProviderFailedStatus(AdType paramAdType, String paramString1, String paramString2)
    {
        // The message is built before the started check, in the form "second - first": ("net",
        // "timeout") gives "timeout - net".
        paramString1 = paramString2 + " - " + paramString1;
        if (!this.started)
            return;
        this.activeLogger.log(null, toStatusEvent(paramAdType), paramString1, 0);
    }

    @Override
    public void setAdProviderStatus(AdType paramAdType, String paramString1, String paramString2, String paramString3)
    {
        if (!this.started)
            return;
        // Reuses the failure path, with the described provider as the first part and the third
        // string as the second, so ("net", "v2", "loaded") is logged as "loaded - net (v2)".
        setAdProviderFailedStatus(paramAdType, formatDescription(paramString1, paramString2), paramString3);
    }

    @Override
    public void setAdSearchStatus(AdType paramAdType, String paramString1, String paramString2)
    {
        // ("net", "id7") logs "Searching ad: net: id7"; a null first part logs just the second.
        paramString1 = (paramString1 != null ? paramString1.concat(": ") : "") + paramString2;
        if (!this.started)
            return;
        this.activeLogger.log(null, toStatusEvent(paramAdType), "Searching ad: " + paramString1, 0);
    }

    @Override
    public void setAdSequencerStatus(AdType paramAdType, String paramString)
    {
        if (!this.started)
            return;
        this.activeLogger.log(null, toStatusEvent(paramAdType), "sequencer: " + paramString, 0);
    }

    @Override
    public void setCurrentlyDisplayingAd(AdType paramAdType, String paramString1, String paramString2)
    {
        if (!this.started)
            return;
        this.activeLogger.log(null, toStatusEvent(paramAdType), "Displaying ad for " + formatDescription(paramString1, paramString2), 0);
    }
}
