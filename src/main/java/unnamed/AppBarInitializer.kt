package unnamed

/** Marks the start of the paywall's app bar set-up; the app bar keeps no state of its own here. */
class AppBarInitializer
