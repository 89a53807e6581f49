package com.zenrolio.calculator.analytics

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import unnamed.UsageLogger
import unnamed.nt0
import androidx.lifecycle.ProcessLifecycleOwner

class SessionLogger(
    private val application: Application,
    private val usageLogger: UsageLogger
) : nt0 {
    /**
     * Registers with u43.j.f at construction. From then on a starts the usage session and b ends
     * it.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun a(owner: LifecycleOwner) {
        usageLogger.startSession(application)
    }

    override fun b(owner: LifecycleOwner) {
        usageLogger.endSession(application)
    }
}
