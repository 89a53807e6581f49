package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's handle on Firebase Remote Config.
 */
class FirebaseRemoteConfigClient(
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
)
