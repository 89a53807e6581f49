/*
 * Measures how much network data this app's uid moves while the process is in the foreground, and
 * reports it as a size bucket. start registers, once, an observer on the shared application
 * lifecycle. onResume snapshots the received and sent byte counters. onPause subtracts those
 * snapshots from the current counters and logs a DiagnosticSessionDataUse event with the bucket
 * label. The two snapshot fields are the only state those callbacks share.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import android.net.TrafficStats;
import android.os.Process;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import analytics.Event;
import analytics.EventLogger;
import analytics.Param;

import com.zenrolio.foundation.android.BaseApplication;

import platform.AppPlatform;

public final class TrafficMonitor {

  public final int uid;
  public boolean started;
  public long txBytesAtStart;
  public long rxBytesAtStart;
  public static TrafficMonitor instance;

  public TrafficMonitor() {
    uid = Process.myUid();
  }

  public void start() {
    if (started) {
      return;
    }

    // The flag is set before the support check, so a device whose counters are unsupported is not
    // checked again on later calls.
    started = true;

    if (TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED || TrafficStats.getUidTxBytes(uid) == TrafficStats.UNSUPPORTED) {
      return;
    }

    BaseApplication.getInstance().applicationLifecycle.addObserver(new DefaultLifecycleObserver() {

      @Override
      public void onDestroy(LifecycleOwner owner) {
      }

      @Override
      public void onStart(LifecycleOwner owner) {
      }

      @Override
      public void onResume(LifecycleOwner owner) {
        rxBytesAtStart = TrafficStats.getUidRxBytes(uid);
        txBytesAtStart = TrafficStats.getUidTxBytes(uid);
      }

      @Override
      public void onCreate(LifecycleOwner owner) {
      }

      @Override
      public void onStop(LifecycleOwner owner) {
      }

      @Override
      public void onPause(LifecycleOwner owner) {
        // Received plus sent bytes since the most recent onResume snapshot.
        long sumBytes = TrafficStats.getUidRxBytes(uid) - rxBytesAtStart + TrafficStats.getUidTxBytes(uid) - txBytesAtStart;
        EventLogger eventLogger = AppPlatform.getInstance().getEventLogger();
        String s;
        // Each bucket's lower bound is inclusive and its upper bound exclusive, with bounds
        // counted in units of 1024. For example, 600000 bytes fails the 512000 test and passes the
        // 1048576 test, giving "500Kb-1Mb".
        if (sumBytes < 204800) {
          s = "0-200Kb";
        } else if (sumBytes < 512000) {
          s = "200-500Kb";
        } else if (sumBytes < 1048576) {
          s = "500Kb-1Mb";
        } else if (sumBytes < 2097152) {
          s = "1-2Mb";
        } else if (sumBytes < 3145728) {
          s = "2-3Mb";
        } else if (sumBytes < 5242880) {
          s = "3-5Mb";
        } else if (sumBytes < 8388608) {
          s = "5-8Mb";
        } else if (sumBytes < 13631488) {
          s = "8-13Mb";
        } else if (sumBytes < 22020096) {
          s = "13-21Mb";
        } else if (sumBytes < 35651584) {
          s = "21-34Mb";
        } else if (sumBytes < 57671680) {
          s = "34-55Mb";
        } else if (sumBytes < 93323264) {
          s = "55-89Mb";
        } else if (sumBytes < 150994944) {
          s = "89-144Mb";
        } else {
          s = ">144Mb";
        }
        Param[] params = {new Param<>(s, "result")};
        eventLogger.logEvent(new Event("DiagnosticSessionDataUse", params));
      }

    });
  }

}
