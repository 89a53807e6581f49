/*
 * Holds a banner height for the fragment container and forwards every change to the registered
 * listeners. observeLifecycle registers a listener, repeats the current height to it on each
 * start, and drops it on destroy.
 */
package com.zenrolio.aicalc.feature.main

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import banner.BannerAware
import common.BannerHeightListener
import kotlin.properties.Delegates
import utils.doOnDestroy
import utils.observeEvents

internal class BannerAwareFragmentContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BannerAware {

    private val listeners = ArrayList<BannerHeightListener>()

    override var bannerHeight: Int by Delegates.observable(0) { _, _, h ->
        listeners.forEach { it.onChangeBannerHeight(h) }
    }

    override fun observeLifecycle(owner: LifecycleOwner, listener: BannerHeightListener) {
        listeners.add(listener)
        val lifecycle = owner.lifecycle
        // Replays the height on each start, so a listener that resumes gets the value without
        // waiting for a change.
        lifecycle.observeEvents(onStart = { listener.onChangeBannerHeight(bannerHeight) })
        owner.lifecycle.doOnDestroy { listeners.remove(listener) }
    }
}
