/*
 * Parcelable data class for congratulations screen settings, with a Builder that fills most fields
 * with fixed values. The builder can change only the title, description, style and confetti. build
 * always uses the platform OK string for the button, an empty features list and an enabled close
 * button, and sets dark theme, vibration and sound to null.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize

import com.zenrolio.calculator.freedecimal.R

@Parcelize
public data class CongratulationsConfig(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val buttonTextResId: Int,
    @StyleRes val styleResId: Int,
    val featuresList: List<String>,
    val isConfettiEnabled: Boolean,
    val isCloseButtonEnabled: Boolean,
    val isDarkTheme: Boolean?,
    val isVibrationEnabled: Boolean?,
    val isSoundEnabled: Boolean?,
) : Parcelable {

    /**
     * The setters return Unit, so they cannot be chained; call them one at a time or inside apply
     * before build.
     */
    public class Builder {
        @StringRes
        private var titleResId: Int = R.string.congratulations_title

        @StringRes
        private var descriptionResId: Int = R.string.congratulations_description
        private var styleResId: Int = R.style.Theme_Congratulations

        private var isConfettiEnabled: Boolean = true

        public fun setTitleResId(@StringRes titleResId: Int) {
            this.titleResId = titleResId
        }

        public fun setDescriptionResId(@StringRes descriptionResId: Int) {
            this.descriptionResId = descriptionResId
        }

        public fun setStyleResId(@StyleRes styleResId: Int) {
            this.styleResId = styleResId
        }

        public fun setConfettiEnabled(isConfettiEnabled: Boolean) {
            this.isConfettiEnabled = isConfettiEnabled
        }

        /**
         * Each call creates a new config from the builder's current values, so the builder stays
         * reusable after build.
         */
        public fun build(): CongratulationsConfig {
            return CongratulationsConfig(
                titleResId = titleResId,
                descriptionResId = descriptionResId,
                buttonTextResId = android.R.string.ok,
                styleResId = styleResId,
                featuresList = emptyList(),
                isConfettiEnabled = isConfettiEnabled,
                isCloseButtonEnabled = true,
                isDarkTheme = null,
                isVibrationEnabled = null,
                isSoundEnabled = null,
            )
        }
    }
}
