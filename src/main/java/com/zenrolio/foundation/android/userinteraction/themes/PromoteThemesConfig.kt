/*
 * Holds the settings for the themes promotion screen and carries them across a Parcel: the window
 * theme, the image, the input for changing theme, the target activity class, the presentation
 * flags and two optional flags. writeToParcel and CREATOR.createFromParcel share one fixed field
 * order. Each nullable field is preceded by a 0/1 presence marker. Any field that is added or
 * moved must therefore change on both sides at once, or every value read after it shifts.
 */
package com.zenrolio.foundation.android.userinteraction.themes

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.ApplicationDelegate
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity.ChangeTheme
import defaults.ThemeConfigDefaults

/**
 * imageResource, changeThemeInput and isCancelable have no default value, so every caller must
 * pass them.
 */
public class PromoteThemesConfig @JvmOverloads constructor(
    public val theme: Int = R.style.Theme_PromoteThemes_Window,
    @DrawableRes
    public val imageResource: Int,
    public val changeThemeInput: ChangeTheme.Input?,
    public val themesActivityClass: Class<out Activity> = ThemesActivity::class.java,
    public val isAnimated: Boolean = false,
    public val isCancelable: Boolean,
    public val isFullscreen: Boolean = false,
    public val isTransparent: Boolean = false,
    public val extra: Int = 10,
    public val primaryFlag: Boolean? = null,
    public val secondaryFlag: Boolean? = null,
) : Parcelable {

    init {
        ApplicationDelegate.getInstance().userExperienceSettings
        ThemeConfigDefaults(isAnimated = isAnimated, isCancelable = isCancelable)
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(theme)
        dest.writeInt(imageResource)
        // Presence marker for the input: 0 means null, and 1 is followed by the input's own
        // fields; the read side mirrors this.
        if (changeThemeInput == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            changeThemeInput.writeToParcel(dest, flags)
        }
        // The activity class is written as a Serializable, and the reader casts it back unchecked
        // to Class<Activity>.
        dest.writeSerializable(themesActivityClass)
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeInt(if (isAnimated) 1 else 0)
        dest.writeInt(if (isCancelable) 1 else 0)
        dest.writeInt(if (isFullscreen) 1 else 0)
        dest.writeInt(if (isTransparent) 1 else 0)
        dest.writeInt(extra)
        // Each nullable flag takes a presence int and then a value int: null writes 0, false
        // writes 1 then 0, and true writes 1 then 1.
        if (primaryFlag == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (primaryFlag) 1 else 0)
        }
        if (secondaryFlag == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (secondaryFlag) 1 else 0)
        }
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<PromoteThemesConfig> = object : Parcelable.Creator<PromoteThemesConfig> {
            public override fun createFromParcel(parcel: Parcel): PromoteThemesConfig {
                val theme: Int = parcel.readInt()
                val imageResource: Int = parcel.readInt()
                // Every read here must follow the exact write order; reading one field out of turn
                // shifts all the values after it.
                val changeThemeInput: ChangeTheme.Input? = if (parcel.readInt() == 0) {
                    null
                } else {
                    ChangeTheme.Input.CREATOR.createFromParcel(parcel)
                }
                val themesActivityClass: Class<Activity> = parcel.readSerializable() as Class<Activity>
                val isAnimated: Boolean = parcel.readInt() != 0
                val isCancelable: Boolean = parcel.readInt() != 0
                val isFullscreen: Boolean = parcel.readInt() != 0
                val isTransparent: Boolean = parcel.readInt() != 0
                val extra: Int = parcel.readInt()
                val primaryFlag: Boolean? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
                val secondaryFlag: Boolean? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
                // Building the object through the constructor runs the init block again, as it
                // does for any new instance.
                return PromoteThemesConfig(
                    theme = theme,
                    imageResource = imageResource,
                    changeThemeInput = changeThemeInput,
                    themesActivityClass = themesActivityClass,
                    isAnimated = isAnimated,
                    isCancelable = isCancelable,
                    isFullscreen = isFullscreen,
                    isTransparent = isTransparent,
                    extra = extra,
                    primaryFlag = primaryFlag,
                    secondaryFlag = secondaryFlag,
                )
            }

            public override fun newArray(size: Int): Array<PromoteThemesConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
