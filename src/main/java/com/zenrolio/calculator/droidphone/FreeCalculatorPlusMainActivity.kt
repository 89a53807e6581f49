/*
 * Reports, once per visible session, how smoothly this calculator activity drew its frames. A
 * FrameMetricsAggregator tracks the window from onStart. In onStop the frame-time histogram is
 * reduced to an average frame time and a count of frames over 700 ms. Both values are bucketed and
 * logged together with the purchase status, and then the aggregator is reset. The analytics
 * service is resolved from the application container on first access.
 */
package com.zenrolio.calculator.droidphone

import analytics.AnalyticsEvent
import analytics.LogParam
import androidx.core.app.FrameMetricsAggregator
import com.zenrolio.foundation.android.ApplicationDelegate
import platform.PlatformServices
import providers.AnalyticsServiceProvider
import services.AnalyticsService

open class FreeCalculatorPlusMainActivity : CalculatorActivity(), AnalyticsServiceProvider {

    private val analyticsServiceHolder = lazy {
        ApplicationDelegate.getInstance().container.resolve(AnalyticsService::class.java) as AnalyticsService
    }
    override val analyticsService: AnalyticsService
        get() = analyticsServiceHolder.value

    private val frameMetrics = FrameMetricsAggregator()

    override fun onStart() {
        super.onStart()
        frameMetrics.add(this)
    }

    override fun onStop() {
        super.onStop()
        // remove returns the collected histograms and stops tracking; if it throws, the error is
        // printed and treated as no data.
        val frameStatistics = try {
            frameMetrics.remove(this)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        }
        val purchaseState = this.purchaseState
        // If either value is missing, no event is logged, but the reset below still runs.
        if (frameStatistics != null && purchaseState != null) {
            // Index 0 is the total-duration histogram: each key is a frame time in milliseconds
            // and each value is how many frames took that long.
            val frameDurations = frameStatistics[0]
            if (frameDurations != null) {
                var frameCount = 0L
                var totalDuration = 0L
                for (i in 0 until frameDurations.size()) {
                    val duration = frameDurations.keyAt(i)
                    val count = frameDurations.valueAt(i)
                    totalDuration += (duration * count).toLong()
                    frameCount += count.toLong()
                }
                // This is a weighted integer average. For example, 90 frames at 10 ms and 10
                // frames at 30 ms give 1200 / 100 = 12, which falls in the "1-16" bucket. An empty
                // histogram gives null, and no event is logged.
                val averageFrameDuration = if (frameCount == 0L) null else (totalDuration / frameCount).toInt()
                if (averageFrameDuration != null) {
                    // Frames that took longer than 700 ms count as excessive
                    var excessiveFramesCount = 0
                    for (i in 0 until frameDurations.size()) {
                        if (frameDurations.keyAt(i) > 700) {
                            excessiveFramesCount += frameDurations.valueAt(i)
                        }
                    }
                    // Bucketing limits the logged value to a small fixed set of strings; any
                    // average above 1000 ms lands in ">1000".
                    val averageFrameDurationBucket =
                        when (averageFrameDuration) {
                            in 1..16 -> "1-16"
                            in 17..20 -> "17-20"
                            in 21..40 -> "21-40"
                            in 41..60 -> "41-60"
                            in 61..80 -> "61-80"
                            in 81..100 -> "81-100"
                            in 101..1000 -> "101-1000"
                            else -> ">1000"
                        }
                    val excessiveFrameCountBucket =
                        when (excessiveFramesCount) {
                            0 -> "0"
                            in 1..20 -> "1-20"
                            in 21..40 -> "21-40"
                            in 41..60 -> "41-60"
                            in 61..80 -> "61-80"
                            in 81..100 -> "81-100"
                            in 101..200 -> "101-200"
                            in 201..300 -> "201-300"
                            in 301..600 -> "301-600"
                            in 601..1000 -> "601-1000"
                            else -> ">1000"
                        }
                    val isPurchased = !purchaseState.isFree()
                    PlatformServices.getInstance().getEventLogger().logEvent(
                        AnalyticsEvent(
                            name = "FrameMetricsForSession",
                            LogParam(value = averageFrameDurationBucket, name = "AverageFrameDuration"),
                            LogParam(value = excessiveFrameCountBucket, name = "ExcessiveFramesCount"),
                            LogParam(value = isPurchased, name = "isPurchased")
                        )
                    )
                }
            }
        }
        // This clears the data after every stop, logged or not, so the next onStart begins a fresh
        // session.
        frameMetrics.reset()
    }
}
