package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Opens the keyboard when the search field gets the focus and closes it when the field loses it. */
class SearchFocusListener(context: Context) : View.OnFocusChangeListener {
    private val inputMethodManager = context.getSystemService(InputMethodManager::class.java)

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            inputMethodManager?.showSoftInput(view, 0)
        } else {
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
