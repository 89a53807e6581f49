package crash

/**
 * Tells whether the app keeps crashing at start on this device, as the crash storage records it
 * ("device_not_supported").
 */
class CrashReporter(private val crashStorage: CrashStorage) {
    fun isCrashLoopDetected(): Boolean =
        crashStorage.preferences.getBoolean("device_not_supported", false)
}
