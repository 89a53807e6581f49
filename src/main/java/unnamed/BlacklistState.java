package unnamed;

/**
 * How the latest ads blacklist fetch of this start ended; UNKNOWN until one reports.
 */
public enum BlacklistState {
    UNKNOWN,
    SUCCESS,
    FAILURE,
    TIMEOUT
}
