package adsconsent

import androidx.appcompat.app.AppCompatActivity
import ads.ConsentScreenDelegate
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userconsent.Consent
import com.zenrolio.foundation.android.userconsent.ConsentAppInfo
import com.zenrolio.foundation.android.userconsent.ConsentRequestListener
import com.zenrolio.foundation.android.userconsent.UserConsentStatus
import com.zenrolio.foundation.android.userconsent.ConsentStorage
import unnamed.ConsentHost
import unnamed.ConsentSupport

/**
 * The ads delegate of an activity that asks for the ads consent before its post-launch screens:
 * showConsent() runs the consent request (the consent screen in the EEA, else an implicit
 * consent), and its answer finishes the flow.
 */
class ActivityConsentDelegate(private val activity: AppCompatActivity) :
    ConsentHost, ConsentSupport.Delegate, ConsentScreenDelegate, AdsConsentController.Delegate {

    override val delaysConsent = true

    /** Runs when a requested consent flow finishes; the activity goes on from there. */
    override var onConsentFlowFinishListener: (() -> Unit)? = null

    override var onConsentScreenClosed: (() -> Unit)? = null

    override var isConsentRequested = false

    private var finished = false

    /** A consent stored by an earlier launch (for the current policy) is not asked again. */
    override val isConsentFlowFinished: Boolean
        get() = finished || ConsentStorage().consentStatus != UserConsentStatus.UNKNOWN

    override val isConsentScreenShowing: Boolean
        get() = isConsentRequested && !finished

    override fun showConsent() {
        val appInfo = ConsentAppInfo(
            activity.getString(R.string.ac_privacy_policy_url),
            activity.getString(R.string.ac_feedback_email),
            activity.getString(R.string.consent_publisher_id)
        )
        val listener = ConsentRequestListener(Consent.INSTANCE, activity, appInfo, false, R.style.Theme_ConsentActivity) {
            finishConsentFlow()
        }
        Consent.INSTANCE.requestConsent(activity, appInfo, listener)
    }

    override fun finishConsentFlow() {
        if (finished) {
            return
        }
        finished = true
        // A flow finished without being requested (consent turned off) was never waited for.
        if (isConsentRequested) {
            onConsentFlowFinishListener?.invoke()
        }
        onConsentScreenClosed?.invoke()
    }
}
