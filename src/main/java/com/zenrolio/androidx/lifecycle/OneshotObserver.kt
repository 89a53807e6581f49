/*
 * Runs at most one of three optional callbacks per nt0 method. b runs startCallback, f runs
 * resumeCallback and e runs stopCallback, each after passing itself to owner.c. a, d and g do
 * nothing.
 */
package com.zenrolio.androidx.lifecycle

import unnamed.e92
import unnamed.nt0
import unnamed.y82

internal class OneshotObserver(
    private val owner: y82,
    private val startCallback: ((owner: e92) -> Unit)?,
    private val resumeCallback: ((owner: e92) -> Unit)?,
    private val stopCallback: ((owner: e92) -> Unit)?
) : nt0 {

    override fun a(owner: e92) {}

    /**
     * If startCallback is null, owner.c is not called and the event is ignored; f and e follow the
     * same rule.
     */
    override fun b(owner: e92) {
        if (startCallback != null) {
            this.owner.c(this)
            startCallback.invoke(owner)
        }
    }

    override fun d(owner: e92) {}

    override fun f(owner: e92) {
        if (resumeCallback != null) {
            this.owner.c(this)
            resumeCallback.invoke(owner)
        }
    }

    override fun e(owner: e92) {
        if (stopCallback != null) {
            this.owner.c(this)
            stopCallback.invoke(owner)
        }
    }

    override fun g(owner: e92) {}
}
