package unnamed

/** Gives the stored settings that the new-theme screens follow. */
interface PersistenceController
