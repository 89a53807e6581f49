package app.platform

import app.platformimpl.PlatformImpl

/** The platform's services for the shared ad code. */
abstract class PlatformSpecific {
    companion object {
        private val instance: PlatformSpecific = PlatformImpl()

        @JvmStatic
        fun getInstance(): PlatformSpecific = instance
    }
}
