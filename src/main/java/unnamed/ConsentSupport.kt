package unnamed

/**
 * The ads consent flow of a screen.
 */
interface ConsentSupport {
    /**
     * The screen side of the consent flow: whether it waits for consent before its ads, and the
     * state of the form.
     */
    interface Delegate {
        val delaysConsent: Boolean
        val onConsentFlowFinishListener: (() -> Unit)?
        val isConsentFlowFinished: Boolean
        var isConsentRequested: Boolean

        fun showConsent()

        fun finishConsentFlow()
    }
}
