package inhouse

import android.view.View

/** An in-house ad's view, shown in a banner container until a network banner replaces it. */
interface InHouseAd {
    val view: View

    fun setDarkTheme(darkTheme: Boolean)
}
