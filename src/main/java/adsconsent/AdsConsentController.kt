package adsconsent

/**
 * Shows the ads consent screen over an activity.
 */
class AdsConsentController {
    /**
     * What the launcher needs of a consent delegate: whether its screen shows, and a callback for
     * when it closes.
     */
    interface Delegate {
        val isConsentScreenShowing: Boolean
        var onConsentScreenClosed: (() -> Unit)?
    }
}
