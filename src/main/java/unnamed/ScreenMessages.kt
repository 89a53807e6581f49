package unnamed

/** A user event that a view model handles. */
interface Trigger

/** A user event waiting for its view model's serial runner. */
typealias PendingAction = Trigger

/** A one-off order from a view model to its screen. */
interface Command

/** A request from a view model to leave its screen for another. */
interface NavigationRoute

/** An event of a screen's views that its fragment handles. */
interface ViewEvent
