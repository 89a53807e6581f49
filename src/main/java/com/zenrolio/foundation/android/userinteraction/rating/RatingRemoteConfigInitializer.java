/*
 * Runs at startup to start a remote-config fetch. It builds a config store and setup from the
 * context, then assembles a request from the setup's fetch interval, defaults and callbacks. It
 * schedules a ten-second fetch timeout on the client's handler and then submits the fetch to the
 * setup's executor.
 */
package com.zenrolio.foundation.android.userinteraction.rating;

import collections.DefaultsMap;
import collections.EmptyListValue;

import android.content.Context;

import tasks.ClientTask;

import java.util.List;
import java.util.concurrent.Executor;

import executors.CallbackExecutor;

import time.DurationConversions;
import time.DurationValues;
import time.TimeUnitType;

import remoteconfig.FetchTimeoutTask;
import remoteconfig.RemoteConfigClient;
import remoteconfig.RemoteConfigRequest;
import remoteconfig.RemoteConfigSetup;

import callbacks.RemoteConfigCallback;
import core.Unit;
import listeners.ConfigListener;
import startup.Initializer;
import store.ConfigStore;

public final class RatingRemoteConfigInitializer implements Initializer {
  @Override
  public Object create(Context context) {
    boolean scheduleTimeout = false;
    ConfigStore configStore = new ConfigStore(context);
    RemoteConfigSetup setup = new RemoteConfigSetup(configStore);
    long timeout = DurationConversions.toDuration(10, TimeUnitType.SECONDS);
    ConfigListener listener = new ConfigListener(28);
    long interval = setup.fetchInterval;
    DefaultsMap defaults = setup.defaults;
    Executor executor = setup.executor;
    CallbackExecutor callbackExecutor = setup.callbackExecutor;
    RemoteConfigClient client = setup.client;
    RemoteConfigRequest request = new RemoteConfigRequest(interval, defaults, new RemoteConfigCallback(client, 4, callbackExecutor, listener), new RemoteConfigCallback(client, 5, callbackExecutor, null), new RemoteConfigCallback(client, 6, callbackExecutor, null), new androidx.fragment.app.b_2(callbackExecutor, null, 10), null);
    // a timeout is only scheduled for a positive duration
    if (DurationValues.compare(timeout, 0L) > 0)
      scheduleTimeout = true; 
    // The ten-second duration built above is positive, so this branch runs. The timeout is posted
    // before the fetch is submitted, so it is already pending when the fetch task is handed to the
    // executor.
    if (scheduleTimeout) {
      long delay = DurationValues.toMillis(timeout);
      client.handler.postDelayed(new FetchTimeoutTask(client, request), delay);
    } 
    executor.execute(new ClientTask(client, request, 12));
    // The return value carries no data; the effect of this initializer is the scheduled timeout
    // and fetch.
    return Unit.INSTANCE;
  }
  
  @Override
  public List<Class<? extends Initializer<?>>> dependencies() {
    // No prerequisites are declared, so this initializer does not wait for any other to run first.
    return (List)EmptyListValue.INSTANCE;
  }
}
