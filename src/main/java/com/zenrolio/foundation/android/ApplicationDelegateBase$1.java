/*
 * Records launch and version-change data in a key-value store each time the observed lifecycle
 * reaches the started state. It reads the store and the current launch count from the owning
 * application's usageLogger, so the owner must have that set up before the first start.
 */
package com.zenrolio.foundation.android;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.LaunchTracker;
import unnamed.KeyValuePreferences;

import java.util.Date;

/**
 * Lifecycle observer added in onCreate. Only onStart does any work; the other callbacks are left
 * empty.
 */
class ApplicationDelegateBase$1 implements DefaultLifecycleObserver
{
    /**
     * Application whose usageLogger supplies the launch count and the settings store read in
     * onStart.
     */
    public final ApplicationBase owner;

    public ApplicationDelegateBase$1(ApplicationBase application)
    {
        owner = application;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner)
    {
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner)
    {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner)
    {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner)
    {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner)
    {
    }

    // Counts launches and remembers the previous version when the version changes
    @Override
    public final void onStart(LifecycleOwner lifecycleOwner)
    {
        LaunchTracker appDelegate = owner.usageLogger;
        // Each start adds one to the stored count, so a stored 4 becomes 5; putInt takes the value
        // first and the key second.
        int newLaunchCount = appDelegate.getLaunchCount() + 1;
        appDelegate.settingsFactory.getClass();
        KeyValuePreferences keyValueStore = appDelegate.settings;
        keyValueStore.putInt(newLaunchCount, "application.launchCount");
        String versionName = ApplicationBase.getInstance().getVersionName();
        // On the very first start no version is stored, so this is null, the comparison below
        // fails, and prev_version is written as null.
        final String previousVersion = keyValueStore.getStringOrDefault("application.version", null);
        if (!versionName.equals(previousVersion)) {
            keyValueStore.putString("application.version", versionName);
            keyValueStore.putString("application.prev_version", previousVersion);
            // The upgrade time is stored as milliseconds since the epoch.
            keyValueStore.putLong(new Date().getTime(), "application.upgradeDate");
        }
    }
}
