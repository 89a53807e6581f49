/*
 * Chooses the calculator theme from stored preferences and exposes it through a lazily created
 * state flow. getTheme first writes the dark-badge flag when it is missing. It then returns the
 * saved theme, or, when none is saved, chooses one and saves its key together with the new-badge
 * flag. applyAllInOneTheme passes this manager to a ThemeModeManager with the AICALC mode.
 */
package unnamed;

import java.util.NoSuchElementException;

import dagger.internal.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ThemeManager {
   public static final ThemeType DEFAULT_THEME;
   public final KeyValuePreferences preferences;
   public final Provider sessionProvider;
   /**
    * The theme as a state flow, created on first use with the theme then current.
    */
   public final Lazy lazyValue;

   static {
      new ThemeManager.Companion(null);
      DEFAULT_THEME = ThemeType.DIGITAL_CALCULATOR_LIGHT;
   }

   public ThemeManager(KeyValuePreferences preferences, Provider sessionProvider) {
      this.preferences = preferences;
      this.sessionProvider = sessionProvider;
      // The flow's first value comes from getTheme when lazyValue is first read, so that first
      // read can write preferences.
      this.lazyValue = LazyKt.lazy(() -> StateFlowKt.MutableStateFlow(getTheme()));
   }

   public final ThemeType getTheme() {
      KeyValuePreferences preferences = this.preferences;
      boolean hasDarkBadgeFlag = preferences.contains("KEY_NEW_DARK_BADGE_DISMISSED");
      Provider sessionProvider = this.sessionProvider;
      // Written only while the key is absent: true when the launch tracker reports no previous
      // version, false otherwise.
      if (!hasDarkBadgeFlag) {
         preferences.putBoolean("KEY_NEW_DARK_BADGE_DISMISSED", ((LaunchTracker)((SessionProvider)sessionProvider.get())).getPreviousVersion() == null);
      }

      boolean hasSavedTheme = preferences.contains("SavedThemeName");
      ThemeType theme = DEFAULT_THEME;
      ThemeType result;
      if (!hasSavedTheme) {
         // A new_theme_mode of 1, or no previous version, picks the all-in-one light theme;
         // otherwise DEFAULT_THEME, digital light, is kept.
         if (preferences.getInt(0, "new_theme_mode") == 1) {
            result = ThemeType.ALL_IN_ONE_LIGHT;
         } else if (((LaunchTracker)((SessionProvider)sessionProvider.get())).getPreviousVersion() == null) {
            result = ThemeType.ALL_IN_ONE_LIGHT;
         } else {
            result = theme;
         }

         theme = result;
         // Saving the key sends every later call down the saved-name branch, so the choice is made
         // only once.
         preferences.putString("SavedThemeName", result.key);
         // The new-badge flag is true only when the chosen theme's family is ALL_IN_ONE.
         preferences.putBoolean("KEY_NEW_BADGE_DISMISSED", theme.family == CalculatorThemeFamily.ALL_IN_ONE);
         return theme;
      } else {
         String savedName = preferences.getStringOrDefault("SavedThemeName", theme.key);

         // the saved name must match one of the known themes
         for (ThemeType entry : ThemeType.values()) {
            if (Intrinsics.areEqual(savedName, entry.key)) {
               return entry;
            }
         }

         // Reached only when no theme key matches the saved name. The exception reaches callers,
         // including the lazy flow's creation.
         throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
   }

   /**
    * Saves and publishes the all-in-one design, light, as the theme.
    */
   public final void applyAllInOneTheme() {
      new ThemeModeManager(this).applyTheme(ThemeMode.AICALC);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
