/*
 * Marker interface that extends SettingsMarker and adds no members of its own.
 */
package com.zenrolio.calculator.resources.decimal.free.settings;

public interface SettingsBanner extends SettingsMarker {

}
