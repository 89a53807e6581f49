package unnamed

/**
 * A promotion of one of the maker's other apps inside this one.
 */
interface AlviTia
