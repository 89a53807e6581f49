package unnamed

import android.content.Context
import dagger.hilt.EntryPoints

/** Finds the application's component, through which an entry point's bindings are reached. */
object EntryPointAccess {
    @JvmStatic
    fun fromApplication(context: Context, entryPoint: Class<*>): Any = EntryPoints.get(context.applicationContext, entryPoint)
}
