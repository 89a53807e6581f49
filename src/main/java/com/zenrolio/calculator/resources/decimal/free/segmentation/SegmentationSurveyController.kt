/*
 * Wires a segmentation survey store to an activity and opens the survey screen on request. The
 * constructor registers a result callback on the store, passes on an answer the store already
 * holds if it is one of the store's valid results, and collects the store's lazily created flow
 * while the activity is started. `dismiss` launches `SegmentationSurveyActivity` and ignores
 * repeat calls for 700 ms afterwards.
 */
package com.zenrolio.calculator.resources.decimal.free.segmentation

import android.content.Context
import android.os.Handler
import androidx.activity.ComponentActivity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.segmentation.storage.SegmentationSurveyStore
import app.segmentation.storage.SurveyAnswer
import app.survey.RetentionAbTest
import app.tooltip.TooltipShownStore
import controllers.Dismissible
import feedback.SupportBehavior
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.UsageLogger
import settings.UserExperienceSettings

class SegmentationSurveyController(
    context: Context,
    private val segmentationSurveyResult: SegmentationSurveyStore,
    private val supportBehavior: SupportBehavior,
    private val usageLogger: UsageLogger,
    private val tooltipShowState: TooltipShownStore,
    private val userExperienceSettings: UserExperienceSettings,
    private val retentionAbTest: RetentionAbTest,
) : Dismissible {

    /**
     * The context must be a `ComponentActivity`, or construction fails with a ClassCastException.
     */
    private val activity = context as ComponentActivity
    /**
     * Created on the first `dismiss` call, with no locking, so it must only be touched from one
     * thread.
     */
    private val handler = lazy(LazyThreadSafetyMode.NONE) { Handler(activity.mainLooper) }

    init {
        val onResult: (SurveyAnswer) -> Unit = { }
        segmentationSurveyResult.onResultChanged = onResult
        val shownResult = segmentationSurveyResult.result
        // An answer given before this controller existed is reported right away
        if (shownResult != null && shownResult in SegmentationSurveyStore.validResults) {
            onResult(shownResult)
        }

        // The flow is collected only while the activity is at least started, and collection ends
        // when `lifecycleScope` is cancelled on destroy.
        segmentationSurveyResult.resultLazy.value
            .onEach { }
            .flowWithLifecycle(activity.lifecycle)
            .launchIn(activity.lifecycleScope)
    }

    private var finished = false

    fun dismiss() {
        // Debounce: a call at 0 ms opens the survey, a call at 300 ms is ignored, and a call at
        // 800 ms opens it again.
        if (finished) return
        finished = true
        // Drops any reset still pending, so only the newest 700 ms window can clear the flag.
        handler.value.removeCallbacksAndMessages(null)
        SegmentationSurveyActivity.start(activity, null)
        handler.value.postDelayed({ finished = false }, 700L)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var visible = false
}
