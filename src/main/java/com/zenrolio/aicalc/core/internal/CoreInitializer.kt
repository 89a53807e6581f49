/*
 * On create, calls registerLifecycleCallbacks with the application found from the given context
 * and fixed dispatch functions; dependencies returns an empty list.
 */
package com.zenrolio.aicalc.core.internal

import android.content.Context
import unnamed.DispatchFunction1
import unnamed.DispatchFunction2
import unnamed.findApplication
import unnamed.registerLifecycleCallbacks
import unnamed.xx1

class CoreInitializer : xx1<Unit> {
    override fun create(context: Context) {
        registerLifecycleCallbacks(findApplication(context), DispatchFunction1(2), null, null, DispatchFunction2(11), 62)
    }

    override fun dependencies(): List<Class<out xx1<*>>> {
        return emptyList()
    }
}
