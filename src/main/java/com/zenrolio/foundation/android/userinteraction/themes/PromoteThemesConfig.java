/*
 * Holds the options for the theme-promotion screen and carries them across a Parcel: theme and
 * image resources, an optional ChangeTheme input, the activity class to open, and display flags.
 * Every public constructor goes through the masked constructor, which swaps in a default for each
 * argument whose bit is set and then calls the full eleven-argument constructor, where
 * themesActivityClass must be non-null. writeToParcel and ParcelableCreator.createFromParcel share
 * one fixed field order, so any added field has to be written and read at the same position in
 * both.
 */
package com.zenrolio.foundation.android.userinteraction.themes;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.FoundationApplication;

import em.e_2;

import java.util.Objects;

import themes.ThemeOptions;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class PromoteThemesConfig implements Parcelable {

    /**
     * Rebuilds instances from a Parcel; CREATOR is the name the Android Parcelable machinery looks
     * up.
     */
    public static final Parcelable.Creator<PromoteThemesConfig> CREATOR = new ParcelableCreator();
    public final boolean allowDismiss;
    /**
     * May be null; it is parcelled behind a presence flag.
     */
    public final ThemesActivity.ChangeTheme.Input input;
    public final boolean animated;
    public final boolean fullscreen;
    public final int imageRes;
    public final boolean keepScreenOn;
    public final boolean showCloseButton;
    public final boolean showTitle;
    public final Class<? extends Activity> themesActivityClass;
    public final int themeRes;
    /**
     * Becomes 10 when a shorter constructor leaves it out (mask bit 256).
     */
    public final int transitionDelay;

    public PromoteThemesConfig(int themeRes, int imageRes, ThemesActivity.ChangeTheme.Input input, Class<? extends Activity> themesActivityClass, boolean allowDismiss) {
        // Mask 2000 is 1024+512+256+128+64+16, so animated, fullscreen, showTitle, keepScreenOn
        // and showCloseButton become false and transitionDelay becomes 10, discarding the 0 passed
        // here; themeRes and the class are kept.
        this(themeRes, imageRes, input, themesActivityClass, false, allowDismiss, false, false, 0, false, false, 2000, (e_2) null);
    }

    public PromoteThemesConfig(int themeRes, int imageRes, ThemesActivity.ChangeTheme.Input input, Class<? extends Activity> themesActivityClass, boolean showCloseButton, boolean allowDismiss, boolean keepScreenOn) {
        // Mask 1920 (1024+512+256+128) defaults animated, fullscreen, transitionDelay and
        // showTitle, keeping the caller's showCloseButton and keepScreenOn.
        this(themeRes, imageRes, input, themesActivityClass, showCloseButton, allowDismiss, keepScreenOn, false, 0, false, false, 1920, (e_2) null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * All constructors end here, so the class and settings checks also run for instances rebuilt
     * from a parcel.
     */
    public PromoteThemesConfig(int themeRes, int imageRes, ThemesActivity.ChangeTheme.Input input, Class<? extends Activity> themesActivityClass, boolean showCloseButton, boolean allowDismiss, boolean keepScreenOn, boolean showTitle, int transitionDelay, boolean fullscreen, boolean animated) {
        // Throws NullPointerException when no activity class is given, so a caller passing null
        // must go through a mask with bit 8 set.
        Objects.requireNonNull(themesActivityClass, "themesActivityClass");
        this.themeRes = themeRes;
        this.imageRes = imageRes;
        this.input = input;
        this.themesActivityClass = themesActivityClass;
        this.showCloseButton = showCloseButton;
        this.allowDismiss = allowDismiss;
        this.keepScreenOn = keepScreenOn;
        this.showTitle = showTitle;
        this.transitionDelay = transitionDelay;
        this.fullscreen = fullscreen;
        this.animated = animated;

        // Construction also fails with NullPointerException when the application's
        // userExperienceSettings is null.
        Objects.requireNonNull(FoundationApplication.getInstance().userExperienceSettings, "getInstance().userExperienceSettings");
        new ThemeOptions(null, showCloseButton, allowDismiss, 1, null);
    }

    public PromoteThemesConfig(int themeRes, int imageRes, ThemesActivity.ChangeTheme.Input input, boolean allowDismiss) {
        // Mask 2008 adds bit 8 to 2000, so the null class is replaced by ThemesActivity.class
        // before the null check in the full constructor.
        this(themeRes, imageRes, input, (Class) null, false, allowDismiss, false, false, 0, false, false, 2008, (e_2) null);
    }


    public PromoteThemesConfig(int imageRes, ThemesActivity.ChangeTheme.Input input, boolean allowDismiss) {
        // Mask 2009 also sets bit 1, so the themeRes of 0 is replaced by
        // R.style.Theme_PromoteThemes_Window.
        this(0, imageRes, input, (Class) null, false, allowDismiss, false, false, 0, false, false, 2009, (e_2) null);
    }

    public PromoteThemesConfig(int themeRes, int imageRes, ThemesActivity.ChangeTheme.Input input, Class<? extends Activity> themesActivityClass, boolean showCloseButton, boolean allowDismiss) {
        // Mask 1984 is 2000 without bit 16, so the caller's showCloseButton is kept.
        this(themeRes, imageRes, input, themesActivityClass, showCloseButton, allowDismiss, false, false, 0, false, false, 1984, (e_2) null);
    }

    public PromoteThemesConfig(int themeRes, int imageRes, ThemesActivity.ChangeTheme.Input input, Class<? extends Activity> themesActivityClass, boolean showCloseButton, boolean allowDismiss, boolean keepScreenOn, boolean showTitle) {
        // Mask 1792 (1024+512+256) keeps showTitle and keepScreenOn as given.
        this(themeRes, imageRes, input, themesActivityClass, showCloseButton, allowDismiss, keepScreenOn, showTitle, 0, false, false, 1792, (e_2) null);
    }

    public PromoteThemesConfig(int themeRes, int imageRes, ThemesActivity.ChangeTheme.Input input, Class<? extends Activity> themesActivityClass, boolean showCloseButton, boolean allowDismiss, boolean keepScreenOn, boolean showTitle, int transitionDelay) {
        // Mask 1536 (1024+512) keeps transitionDelay; only fullscreen and animated default to
        // false.
        this(themeRes, imageRes, input, themesActivityClass, showCloseButton, allowDismiss, keepScreenOn, showTitle, transitionDelay, false, false, 1536, (e_2) null);
    }

    public PromoteThemesConfig(int themeRes, int imageRes, ThemesActivity.ChangeTheme.Input input, Class<? extends Activity> themesActivityClass, boolean showCloseButton, boolean allowDismiss, boolean keepScreenOn, boolean showTitle, int transitionDelay, boolean fullscreen) {
        // Mask 1024 defaults only animated.
        this(themeRes, imageRes, input, themesActivityClass, showCloseButton, allowDismiss, keepScreenOn, showTitle, transitionDelay, fullscreen, false, 1024, (e_2) null);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Objects.requireNonNull(out, "out");
        out.writeInt(this.themeRes);
        out.writeInt(this.imageRes);
        ThemesActivity.ChangeTheme.Input input = this.input;
        // A 0/1 flag comes before input so the reader knows whether to call Input.CREATOR.
        if (input == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            input.writeToParcel(out, flags);
        }
        // The class is written through Java serialization; the booleans that follow are encoded as
        // 1 or 0.
        out.writeSerializable(this.themesActivityClass);
        out.writeInt(this.showCloseButton ? 1 : 0);
        out.writeInt(this.allowDismiss ? 1 : 0);
        out.writeInt(this.keepScreenOn ? 1 : 0);
        out.writeInt(this.showTitle ? 1 : 0);
        out.writeInt(this.transitionDelay);
        out.writeInt(this.fullscreen ? 1 : 0);
        out.writeInt(this.animated ? 1 : 0);
    }

    /**
     * Each set bit replaces one argument with its default: 1 theme, 8 activity class, 16 close
     * button, 64 keep screen on, 128 title, 256 delay of 10, 512 fullscreen, 1024 animated.
     * imageRes, input and allowDismiss are always taken as given, and marker is ignored.
     */
    public PromoteThemesConfig(int themeRes, int imageRes, ThemesActivity.ChangeTheme.Input input, Class<? extends Activity> themesActivityClass, boolean showCloseButton, boolean allowDismiss, boolean keepScreenOn, boolean showTitle, int transitionDelay, boolean fullscreen, boolean animated, int mask, e_2 marker) {
        this((mask & 1) != 0 ? R.style.Theme_PromoteThemes_Window : themeRes, imageRes, input, (mask & 8) != 0 ? ThemesActivity.class : themesActivityClass, (mask & 16) != 0 ? false : showCloseButton, allowDismiss, (mask & 64) != 0 ? false : keepScreenOn, (mask & 128) != 0 ? false : showTitle, (mask & 256) != 0 ? 10 : transitionDelay, (mask & 512) != 0 ? false : fullscreen, (mask & 1024) != 0 ? false : animated);

    }


    public static final class ParcelableCreator implements Parcelable.Creator {
        @Override
        public final PromoteThemesConfig createFromParcel(Parcel parcel) {
            Objects.requireNonNull(parcel, "parcel");
            // Java evaluates arguments left to right, so these inline reads consume the parcel in
            // exactly the order writeToParcel wrote it; any nonzero int becomes true.
            return new PromoteThemesConfig(parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : ThemesActivity.ChangeTheme.Input.CREATOR.createFromParcel(parcel), (Class) parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final PromoteThemesConfig[] newArray(int size) {
            return new PromoteThemesConfig[size];
        }
    }


    public final int getThemeRes() {
        return this.themeRes;
    }

    public final int getImageRes() {
        return this.imageRes;
    }

    public final boolean getAnimated() {
        return this.animated;
    }

    public final boolean getFullscreen() {
        return this.fullscreen;
    }
}
