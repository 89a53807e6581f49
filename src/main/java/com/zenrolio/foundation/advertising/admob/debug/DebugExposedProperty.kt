/*
 * Acts as a property delegate that stores a nullable ad unit id and updates a debug menu entry on
 * every assignment. Reading only returns the stored value. Writing replaces the menu text item
 * that the previous write added.
 */
package com.zenrolio.foundation.advertising.admob.debug

import app.filter.DebugMenu
import app.filter.DebugPreference
import app.filter.LogCategory
import kotlin.reflect.KProperty

class DebugExposedProperty(
    private val remoteConfigKey: String,
    private val localAdUnitId: String,
) {
    private companion object {
        private val MENU_CATEGORY = LogCategory("Remote Ads Configuration", expanded = true)
    }

    /**
     * This is the handle of the menu item added by the last write, kept so the next write can
     * remove it first. It is null until the first assignment.
     */
    private var debugItem: DebugPreference? = null
    private var value: String? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String? = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        this.value = value
        refreshDebugMenuItem(value)
    }

    private fun refreshDebugMenuItem(remoteAdUnitId: String?) {
        debugItem?.let { item -> DebugMenu.removePreference(MENU_CATEGORY, item) }

        // Null or empty both show as "<default>", so an empty remote value reads the same as none.
        val remoteId = remoteAdUnitId?.takeIf(String::isNotEmpty) ?: "<default>"

        debugItem = DebugMenu.addText(
            MENU_CATEGORY,
            remoteConfigKey,
            "Remote ID:\t$remoteId" +
                "\nLocal ID:\t\t\t$localAdUnitId"
        )
    }
}
