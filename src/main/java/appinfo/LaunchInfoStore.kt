package appinfo

import android.content.SharedPreferences

/**
 * The application's launch records ("application.firstLaunchTime", ...), as the launch tracker
 * writes them.
 */
class LaunchInfoStore(val preferences: SharedPreferences)
