package unnamed

/** The paywall was closed. */
object Closed

/** The paywall finished; whoever waits on it may go on. */
object Finish
