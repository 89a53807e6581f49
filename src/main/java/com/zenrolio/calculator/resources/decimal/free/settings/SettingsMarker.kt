/*
 * Declares an empty internal interface with no members, usable as a marker type.
 */
package com.zenrolio.calculator.resources.decimal.free.settings

internal interface SettingsMarker
