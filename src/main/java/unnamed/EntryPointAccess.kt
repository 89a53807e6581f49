package unnamed

import android.content.Context

/** Finds the application's component, through which an entry point's bindings are reached. */
object EntryPointAccess {
    @JvmStatic
    fun fromApplication(context: Context, entryPoint: Class<*>): Any = AppComponent.get(context)
}
