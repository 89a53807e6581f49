package presentation

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.StateChange

/**
 * Runs after each completed screen change of the activity's backstack: the keyboard of the screen
 * left behind is closed.
 */
class StateChanger(private val activity: Activity) : Backstack.CompletionListener {
    override fun stateChangeCompleted(stateChange: StateChange) {
        val focus = activity.currentFocus ?: return
        val inputMethodManager = activity.getSystemService(InputMethodManager::class.java)
        inputMethodManager?.hideSoftInputFromWindow(focus.windowToken, 0)
    }
}
