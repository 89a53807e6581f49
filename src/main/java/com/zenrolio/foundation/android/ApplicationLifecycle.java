package com.zenrolio.foundation.android;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import logging.LogFactory;
import logging.LogLevel;
import logging.Logger;

/**
 * Application lifecycle holder.
 */
public final class ApplicationLifecycle {

  public static final Logger logger = LogFactory.getLogger(ApplicationLifecycle.class.getSimpleName(), LogLevel.Info);
  public final Lifecycle processLifecycle;

  /**
   * Subscribes a logging observer to processLifecycle as soon as the holder is built. Callbacks b
   * and f log nothing.
   */
  public ApplicationLifecycle() {
    processLifecycle = ProcessLifecycleOwner.get().getLifecycle();
    processLifecycle.addObserver(new DefaultLifecycleObserver() {

      @Override
      public void onResume(LifecycleOwner owner) {
        logger.logFormat("foreground", "application is in %s");
      }

      @Override
      public void onCreate(LifecycleOwner owner) {
      }

      @Override
      public void onPause(LifecycleOwner owner) {
        logger.logFormat("background", "application is in %s");
      }

      @Override
      public void onStop(LifecycleOwner owner) {
        logger.logFormat("invisible", "application is %s");
      }

      @Override
      public void onDestroy(LifecycleOwner owner) {
      }

      @Override
      public void onStart(LifecycleOwner owner) {
        logger.logFormat("visible", "application is %s");
      }

    });
  }

  /**
   * Registration always happens on the main looper. From another thread the add is posted, so the
   * observer is not yet registered when this method returns.
   */
  public void addObserver(DefaultLifecycleObserver o) {
    // Observers are always registered on the main thread
    Runnable add = () -> processLifecycle.addObserver(o);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      add.run();
    } else {
      new Handler(Looper.getMainLooper()).post(add);
    }
  }

}
