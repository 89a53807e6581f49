package com.zenrolio.foundation.android;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import launch.AppDelegate;
import storage.KeyValueStore;

import java.util.Date;

/**
 * Lifecycle observer added in onCreate. Only g does any work; the other callbacks are left empty.
 */
class ApplicationDelegateBase$1 implements DefaultLifecycleObserver
{
    public final ApplicationDelegateBase owner;

    public ApplicationDelegateBase$1(ApplicationDelegateBase application)
    {
        owner = application;
    }

    @Override
    public final void a(LifecycleOwner lifecycleOwner)
    {
    }

    @Override
    public final void b(LifecycleOwner lifecycleOwner)
    {
    }

    @Override
    public final void c(LifecycleOwner lifecycleOwner)
    {
    }

    @Override
    public final void d(LifecycleOwner lifecycleOwner)
    {
    }

    @Override
    public final void e(LifecycleOwner lifecycleOwner)
    {
    }

    // Counts launches and remembers the previous version when the version changes
    @Override
    public final void g(LifecycleOwner lifecycleOwner)
    {
        AppDelegate appDelegate = owner.delegate;
        // Adds one to the stored count, so 4 stored launches become 5.
        int newLaunchCount = appDelegate.getLaunchCount() + 1;
        appDelegate.counter.getClass();
        KeyValueStore keyValueStore = appDelegate.store;
        keyValueStore.putInt(newLaunchCount, "application.launchCount");
        String versionName = ApplicationDelegateBase.getInstance().getVersionName();
        // This is null on the first run, so the first launch also counts as a version change.
        final String previousVersion = keyValueStore.getString("application.version", null);
        if (!versionName.equals(previousVersion)) {
            keyValueStore.putString("application.version", versionName);
            // On the first run this passes null as the previous version.
            keyValueStore.putString("application.prev_version", previousVersion);
            keyValueStore.putLong(new Date().getTime(), "application.upgradeDate");
        }
    }
}
