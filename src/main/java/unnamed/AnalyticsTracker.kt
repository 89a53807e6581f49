package unnamed

/** Receives the app's analytics events; this build sends them nowhere. */
interface AnalyticsTracker
