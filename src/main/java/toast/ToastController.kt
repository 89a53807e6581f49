/*
 * Shows each message's string resource as a short toast on the context it holds.
 */
package toast

import android.content.Context
import android.widget.Toast
import message.ToastMessage

/** Shows short messages as toasts. */
class ToastController(private val context: Context) {
    fun show(message: ToastMessage) {
        Toast.makeText(context, message.resId, Toast.LENGTH_SHORT).show()
    }
}
