package com.zenrolio.calculator.analytics

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import unnamed.UsageLogger
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

class SessionLogger(
    private val application: Application,
    private val usageLogger: UsageLogger
) : DefaultLifecycleObserver {
    /**
     * Registers with the process lifecycle at construction. From then on each start of the app
     * starts a usage session and each stop ends it.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        usageLogger.startSession(application)
    }

    override fun onStop(owner: LifecycleOwner) {
        usageLogger.endSession(application)
    }
}
