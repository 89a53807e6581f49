package segments

/**
 * What the app knows about a user after the first launch: answered in the segmentation survey,
 * inferred, or skipped.
 */
enum class UserSegment {
    USER_RETURNING,
    USER_NEW,
    USER_UNKNOWN,
    AUTO_RETURNING,
    SKIPPED;

    companion object
}
