/*
 * Refreshes every widget of the given provider class in one of two ways. One way selects the
 * converter row carried by an intent. The other runs background work under a timeout while an
 * observer job runs. Both paths finish by pushing new RemoteViews and calling finish.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WidgetRefreshTask(
    val viewModel: ConverterViewModel,
    val context: Context,
    val widgetClass: Class<*>,
    val contentProvider: DelegateAction,
    val finish: FinishReceiverAction
) {
    /**
     * A missing extra throws, but the finally block still calls finish.
     */
    suspend fun refreshFromIntent(intent: Intent) = try {
        val selectedRow: ConverterRow = intent.serializableExtra(
            "com.zenrolio.aicalc.widget.converter.EXTRA_SELECTED_ROW",
            ConverterRow::class.java
        ) ?: error("Intent does not contain a serializable value with the key: com.zenrolio.aicalc.widget.converter.EXTRA_SELECTED_ROW.")
        viewModel.selectRow(selectedRow)
        runWithTimeout(2000L, SuspendBlock(viewModel, selectedRow, null, 1))
        updateWidget()
    } finally {
        finish()
    }

    suspend fun refresh(scope: CoroutineScope) {
        val job = scope.launch(block = WidgetObserverBlock(viewModel, context, widgetClass, contentProvider, null, 0))
        try {
            runWithTimeout(8000L, BackgroundBlock(viewModel, null, 0))
        } finally {
            // The observer is cancelled before the widget is redrawn, which happens even after a
            // timeout or failure.
            job.cancel()
            updateWidget()
            finish()
        }
    }

    private fun updateWidget() {
        AppWidgetManager.getInstance(context)
            .updateAppWidget(ComponentName(context, widgetClass), contentProvider.invoke() as RemoteViews)
    }
}
