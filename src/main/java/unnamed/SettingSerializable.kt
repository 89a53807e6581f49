/*
 * Sealed root of settings, encoded through SettingSerializableSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = SettingSerializableSerializer::class)
sealed class SettingSerializable
