package com.zenrolio.foundation.android;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Logs process lifecycle transitions: a and c log foreground and background, and g and d log
 * visible and invisible.
 */
class ApplicationLifecycle$1 implements DefaultLifecycleObserver
{
    public ApplicationLifecycle$1()
    {
    }

    @Override
    public final void a(LifecycleOwner owner)
    {
        // The logger takes the argument first and the format string second.
        ApplicationLifecycle.logger.debug("foreground", "application is in %s");
    }

    @Override
    public final void b(LifecycleOwner owner)
    {
    }

    @Override
    public final void c(LifecycleOwner owner)
    {
        ApplicationLifecycle.logger.debug("background", "application is in %s");
    }

    @Override
    public final void d(LifecycleOwner owner)
    {
        ApplicationLifecycle.logger.debug("invisible", "application is %s");
    }

    @Override
    public final void e(LifecycleOwner owner)
    {
    }

    @Override
    public final void g(LifecycleOwner owner)
    {
        ApplicationLifecycle.logger.debug("visible", "application is %s");
    }
}
