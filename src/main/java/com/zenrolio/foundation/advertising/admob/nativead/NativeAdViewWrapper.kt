/*
 * Wraps a native ad's view so it can be passed as an INativeAdViewWrapper.
 */
package com.zenrolio.foundation.advertising.admob.nativead

import android.view.View
import com.zenrolio.foundation.advertising.provider.content.INativeAdViewWrapper

internal class NativeAdViewWrapper(
    override val adView: View
) : INativeAdViewWrapper
