package unnamed

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The events the survey's dialogs leave on the app's bus.
 */
fun surveyEventSource(): Flow<Any> = EventBus.events()

/**
 * Each event of the source as a SurveyEvent.
 */
class SurveyEventFlow(private val source: Flow<Any>) : Flow<SurveyEvent> {
    override suspend fun collect(collector: FlowCollector<SurveyEvent>) {
        source.collect { collector.emit(SurveyEvent(it)) }
    }
}

class SurveyEvent(val event: Any) {
    /** Only the dialog being shown and closed matter to the survey. */
    val isRelevant: Boolean
        get() = event === DialogCreatedEvent || event === DialogClosedEvent

    fun track() {
        Log.i("Survey", "Thank you dialog event: " + event.javaClass.simpleName)
    }
}
