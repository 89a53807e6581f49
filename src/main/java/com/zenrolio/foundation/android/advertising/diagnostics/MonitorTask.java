/*
 * Timer task that runs one data usage check for action 0 and ends the process for any other
 * action. BackgroundActivityMonitor schedules action 0 every second and action 1 once before
 * shutdown.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import java.util.TimerTask;

public final class MonitorTask extends TimerTask
{
    public final int action;
    public final BackgroundActivityMonitor monitor;

    public MonitorTask(BackgroundActivityMonitor paramBackgroundActivityMonitor, int paramInt)
    {
        this.action = paramInt;
        this.monitor = paramBackgroundActivityMonitor;
    }

    @Override
    public final void run()
    {
        switch (this.action)
        {
        case 0:
            this.monitor.checkDataUsage();
            return;
        default:
            // Terminates the process after excessive background traffic
            System.exit(5);
            return;
        }
    }
}
