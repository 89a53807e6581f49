package crash

import android.content.Context
import android.content.SharedPreferences

/**
 * Where the crash-loop detection keeps its flag and the times of the first and the last crash.
 */
class CrashStorage(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
