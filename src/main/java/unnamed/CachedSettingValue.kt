package unnamed

/**
 * A text setting with a default.
 */
class CachedSettingValue(
    private val key: String,
    onChanged: ((String) -> Unit)?,
    private val defaultValue: String
) : CachedSetting<String>(key, onChanged) {

    override fun read(): String = CachedSetting.settings.getStringOrDefault(key, defaultValue)
}
