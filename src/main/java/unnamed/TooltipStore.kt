package unnamed

/**
 * Remembers which tooltips were already shown, one "tooltip_shown_<key>" flag each.
 */
class TooltipStore(@JvmField val preferences: PreferenceStore) {
    fun hasBeenShown(id: TooltipId): Boolean =
        preferences.getBoolean("tooltip_shown_%s".format(id.key), false)
}
