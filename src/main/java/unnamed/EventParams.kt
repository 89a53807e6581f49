package unnamed

/** The parameters an analytics event is built from, in the order they are put. */
class EventParams {
    val params = ArrayList<LogParam>()

    fun put(name: String, value: Any?) {
        params.add(LogParam(name, value))
    }
}

/** Builds the event [name] with the parameters that [fill] puts. */
fun createEvent(name: String, fill: Function1<EventParams, *>): AnalyticsEvent =
    AnalyticsEvent(name, EventParams().also { fill(it) }.params)

/** Builds the event [name] with the given parameters. */
fun createEvent(name: String, vararg params: LogParam): AnalyticsEvent = AnalyticsEvent(name, *params)
