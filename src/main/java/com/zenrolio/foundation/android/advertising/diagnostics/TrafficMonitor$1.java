/*
 * Supplies an f_2 implementation whose two LifecycleOwner callbacks, a and d, keep no state and do
 * no work of their own.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f_2;

class TrafficMonitor$1 implements f_2 {
    // Both callbacks always fail with a NullPointerException.
    @Override
    public final void a(final LifecycleOwner lifecycleOwner) {
        throw null;
    }

    @Override
    public final void d(final LifecycleOwner lifecycleOwner) {
        throw null;
    }
}
