package blackfriday

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import inhouse.InHouseAd

/** Which in-house ad a banner container shows before the network banner, and when. */
interface InHouseConfig {
    fun postponeInHouseAdShowing(): Boolean = false

    fun createView(activity: Activity, context: Context, parent: ViewGroup, darkTheme: Boolean): InHouseAd?

    /** No in-house ad: the container waits for the network banner. */
    object Default : InHouseConfig {
        override fun createView(activity: Activity, context: Context, parent: ViewGroup, darkTheme: Boolean): InHouseAd? = null
    }
}
