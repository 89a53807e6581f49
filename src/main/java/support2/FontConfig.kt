package support2

import android.graphics.Typeface

/** A font of the system by its family name, with a style. */
data class FontConfig(val family: String, val style: Int) {
    companion object {
        val TRIG_FONT = FontConfig("sans-serif-medium", Typeface.NORMAL)
        val MEMORY_FONT = FontConfig("sans-serif", Typeface.NORMAL)
        val REGULAR = FontConfig("sans-serif", Typeface.NORMAL)
    }
}
