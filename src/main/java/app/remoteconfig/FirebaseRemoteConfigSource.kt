package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The values a finished fetch hands to its success listener.
 */
class FirebaseRemoteConfigSource(val remoteConfig: FirebaseRemoteConfig) {
    fun getString(key: String): String = remoteConfig.getString(key)

    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    fun getLong(key: String): Long = remoteConfig.getLong(key)
}
