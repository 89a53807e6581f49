/*
 * Declares a source of volume settings, plus a companion helper that applies them to vm. The
 * helper sends the settings' d and c values as strings in a JSON object tagged "volume" to vm.a,
 * and stores the plugin, which may be null, in vm.b. When sView.d0 is true, it adds a zn3 view
 * centred at the top and brings it in front of vm's other children.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import dramerex.h41
import dramerex.i2
import dramerex.km
import dramerex.tk0
import dramerex.zn3
import com.google.gson.JsonObject

interface VolumeSettingsProvider {

    fun getVolumeSettings(): km

    companion object {

        suspend fun applyVolumeSettings(
            vp: VolumeSettingsProvider,
            vm: h41,
            sView: i2,
            tkPlugin: tk0?,
        ) {
            // report the app's mute state and volume
            val jsonObject = JsonObject()
            // Values are sent as strings, so a true value goes out as "true".
            jsonObject.addProperty("app_muted", vp.getVolumeSettings().d.toString())
            jsonObject.addProperty("app_volume", vp.getVolumeSettings().c.toString())
            vm.a.a(jsonObject, "volume")

            // Stored as given, so a null plugin clears vm.b.
            vm.b = tkPlugin

            if (sView.d0) {
                val signalView = zn3(vm.context)
                // The view wraps its content and is placed top-centre within the frame.
                vm.addView(
                    signalView,
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    )
                )
                // Brought to the front so it draws above the views added earlier.
                vm.bringChildToFront(signalView)
            }
        }
    }
}
