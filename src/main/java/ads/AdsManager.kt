package ads

/** Keeps the ads of the new-theme screens; none are served in this build, so none are loaded. */
class AdsManager {
    val isLoaded: Boolean
        get() = false
}
