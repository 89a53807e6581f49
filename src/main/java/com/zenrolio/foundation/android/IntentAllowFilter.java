/*
 * The check that the start detector asks each filter in turn; returning true lets the intent
 * start.
 */
package com.zenrolio.foundation.android;

import android.content.Intent;

public interface IntentAllowFilter {
    boolean shouldAllow(Intent intent);
}
