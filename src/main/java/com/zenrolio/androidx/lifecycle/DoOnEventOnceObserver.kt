/*
 * Declares an internal c92 implementation whose only method c throws NullPointerException.
 */
package com.zenrolio.androidx.lifecycle

import unnamed.c92
import unnamed.e92
import unnamed.w82

internal class DoOnEventOnceObserver(
) : c92 {

    override fun c(source: e92, event: w82) {
        throw NullPointerException()
    }
}
