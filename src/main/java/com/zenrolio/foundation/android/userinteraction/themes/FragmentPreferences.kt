package com.zenrolio.foundation.android.userinteraction.themes

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

/**
 * The app's default preferences (the shared store the application base also reads), opened from
 * the fragment's context when first used.
 */
internal class FragmentPreferences(private val fragment: Fragment) {
    private val preferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
