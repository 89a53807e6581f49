package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The analytics events of this session with the time each was logged, in logging order.
 */
object EventLogHolder {

    @JvmField
    val events: MutableList<Pair<AnalyticsEvent, Long>> = CopyOnWriteArrayList()
}
