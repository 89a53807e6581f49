package unnamed

/**
 * An activity delegate that owns the ads consent form of its screen.
 */
interface ConsentHost
