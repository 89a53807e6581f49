package unnamed

/** One named value of an analytics event. */
typealias AnalyticsParam = LogParam
