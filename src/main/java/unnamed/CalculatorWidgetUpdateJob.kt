/*
 * Refreshes a calculator home-screen widget. It waits briefly for the controller's state to move
 * off the fallback, then builds remote views from that snapshot and pushes them to every widget of
 * the given provider class. Completion is always reported afterwards. The class wraps that
 * function as a suspend lambda so it can be launched as a coroutine body.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidgetRemoteViews
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun calculatorWidgetUpdateJob(
    viewModel: HistoryCalculatorController,
    context: Context,
    widgetClass: Class<*>,
    isPreview: Boolean,
    onFinished: () -> Unit,
    fallbackState: DisplayState
) {
    try {
        // Wait up to 2 seconds for a fresh state, otherwise use the current one
        val snapshot = withTimeoutOrNull(2000L) {
            // first returns at once if the current state already differs from fallbackState;
            // otherwise it suspends until such a state arrives or the timeout yields null.
            viewModel.state.first { state ->
                state != fallbackState
            }
        } ?: viewModel.state.value

        val widgetViews = CalculatorAppWidgetRemoteViews(context, snapshot, widgetClass, isPreview)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetComponent = ComponentName(context, widgetClass)

        appWidgetManager.updateAppWidget(widgetComponent, widgetViews)
    } finally {
        // Runs even if building or pushing the views throws or the job is cancelled, so the
        // completion hook always fires.
        onFinished()
    }
}

/**
 * The coroutine body the widget's key press launches. The completion argument goes unused: the
 * coroutine passes its own continuation to invoke.
 */
internal class CalculatorWidgetUpdateJob(
    private val viewModel: HistoryCalculatorController,
    private val context: Context,
    private val widgetClass: Class<*>,
    private val isPreview: Boolean,
    private val onFinished: () -> Unit,
    private val fallbackState: DisplayState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and the job runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        calculatorWidgetUpdateJob(viewModel, context, widgetClass, isPreview, onFinished, fallbackState)
}

