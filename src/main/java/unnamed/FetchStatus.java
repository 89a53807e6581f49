package unnamed;

/**
 * Where the ads blacklist comes from: never fetched, a fetch of an earlier start, or this start's.
 */
public enum FetchStatus {
    NEVER_FETCHED,
    CACHED,
    FRESH
}
