package ads

import android.view.View

/**
 * A network banner shown in a [com.zenrolio.foundation.android.advertising.banner.BannerAdContainer]:
 * it loads once started and tells its listener which provider filled it.
 */
interface BannerView {
    val view: View

    fun setListener(listener: Listener?)

    fun setPlacement(placement: String?)

    fun start()

    fun pause()

    fun resume()

    fun destroy()

    fun notifyVisibilityChanged(visible: Boolean)

    interface Listener {
        fun onAdLoaded(provider: String)
    }
}
