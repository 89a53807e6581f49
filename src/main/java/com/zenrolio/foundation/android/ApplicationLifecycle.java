package com.zenrolio.foundation.android;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.C_2;
import androidx.lifecycle.c_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.s_2;

import logging.LogFactory;
import logging.LogLevel;
import logging.Logger;

/**
 * Application lifecycle holder.
 */
public final class ApplicationLifecycle {

  public static final Logger logger = LogFactory.getLogger(ApplicationLifecycle.class.getSimpleName(), LogLevel.Info);
  public final s_2 processLifecycle;

  /**
   * Subscribes a logging observer to processLifecycle as soon as the holder is built. Callbacks b
   * and f log nothing.
   */
  public ApplicationLifecycle() {
    processLifecycle = C_2.j.f;
    processLifecycle.a(new c_2() {

      @Override
      public void a(r_2 owner) {
        logger.logFormat("foreground", "application is in %s");
      }

      @Override
      public void b(r_2 owner) {
      }

      @Override
      public void d(r_2 owner) {
        logger.logFormat("background", "application is in %s");
      }

      @Override
      public void e(r_2 owner) {
        logger.logFormat("invisible", "application is %s");
      }

      @Override
      public void f(r_2 owner) {
      }

      @Override
      public void g(r_2 owner) {
        logger.logFormat("visible", "application is %s");
      }

    });
  }

  /**
   * Registration always happens on the main looper. From another thread the add is posted, so the
   * observer is not yet registered when this method returns.
   */
  public void addObserver(c_2 o) {
    // Observers are always registered on the main thread
    Runnable add = () -> processLifecycle.a(o);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      add.run();
    } else {
      new Handler(Looper.getMainLooper()).post(add);
    }
  }

}
