/*
 * Gives the app one handle on the whole-process lifecycle from ProcessLifecycleOwner. It logs each
 * move to foreground, background, visible and invisible at Info level. Other code adds its own
 * observers to that same lifecycle through addObserver, which hops to the main thread when needed.
 */
package com.zenrolio.foundation.android;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import unnamed.LogFactory;
import unnamed.LogLevel;
import unnamed.LogWrapper;

/**
 * Application lifecycle holder.
 */
public final class ApplicationLifecycle {

  public static final LogWrapper logger = LogFactory.getLogger(ApplicationLifecycle.class.getSimpleName(), LogLevel.Info);
  public final Lifecycle processLifecycle;

  public ApplicationLifecycle() {
    processLifecycle = ProcessLifecycleOwner.get().getLifecycle();
    // The logging observer is added directly, so the constructor must run on the main thread, as
    // androidx Lifecycle requires for addObserver.
    processLifecycle.addObserver(new DefaultLifecycleObserver() {

      @Override
      public void onResume(LifecycleOwner owner) {
        logger.infoFormat("application is in %s", "foreground");
      }

      @Override
      public void onCreate(LifecycleOwner owner) {
      }

      @Override
      public void onPause(LifecycleOwner owner) {
        logger.infoFormat("application is in %s", "background");
      }

      @Override
      public void onStop(LifecycleOwner owner) {
        logger.infoFormat("application is %s", "invisible");
      }

      @Override
      public void onDestroy(LifecycleOwner owner) {
      }

      @Override
      public void onStart(LifecycleOwner owner) {
        logger.infoFormat("application is %s", "visible");
      }

    });
  }

  public void addObserver(DefaultLifecycleObserver o) {
    // Observers are always registered on the main thread
    Runnable add = () -> processLifecycle.addObserver(o);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      add.run();
    } else {
      // Off the main thread the registration is posted, so the observer is not yet added when this
      // method returns.
      new Handler(Looper.getMainLooper()).post(add);
    }
  }

}
