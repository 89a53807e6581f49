package unnamed;

import kotlin.Lazy;

/**
 * Resolves the theme once per call and writes missing defaults back, so later calls read the
 * stored name.
 */
public final class ThemeManager {
   public static final ThemeType DEFAULT_THEME;
   public final PreferenceStore2 preferences;
   public final InstanceProvider sessionProvider;
   public final Lazy lazyValue;

   static {
      new ThemeManager.Companion(null);
      DEFAULT_THEME = ThemeType.PLUS_LIGHT;
   }

   public ThemeManager(PreferenceStore2 preferences, InstanceProvider sessionProvider) {
      this.preferences = preferences;
      this.sessionProvider = sessionProvider;
      this.lazyValue = CallableFactory.create(new SwitchInvoker(this, 24));
   }

   public final ThemeType getCurrentTheme() {
      PreferenceStore2 preferences = this.preferences;
      boolean hasDarkBadgeFlag = preferences.contains("KEY_NEW_DARK_BADGE_DISMISSED");
      InstanceProvider sessionProvider = this.sessionProvider;
      if (!hasDarkBadgeFlag) {
         // First run only: the dark badge is stored as dismissed when there is no previous
         // version, so fresh installs never show it.
         preferences.putBoolean("KEY_NEW_DARK_BADGE_DISMISSED", ((LaunchTracker)((SessionProvider)sessionProvider.get())).getPreviousVersion() == null);
      }

      boolean hasSavedTheme = preferences.contains("SavedThemeName");
      ThemeType theme = DEFAULT_THEME;
      ThemeType result;
      // No saved theme: fresh installs and new_theme_mode 1 get ALL_IN_ONE_LIGHT, upgrades get
      // DEFAULT_THEME. The choice is saved.
      if (!hasSavedTheme) {
         if (preferences.getInt(0, "new_theme_mode") == 1) {
            result = ThemeType.ALL_IN_ONE_LIGHT;
         } else if (((LaunchTracker)((SessionProvider)sessionProvider.get())).getPreviousVersion() == null) {
            result = ThemeType.ALL_IN_ONE_LIGHT;
         } else {
            result = theme;
         }

         theme = result;
         preferences.putString("SavedThemeName", AppUtils.getThemeKey(result));
         preferences.putBoolean("KEY_NEW_BADGE_DISMISSED", AppUtils.isAllInOne(theme));
         return theme;
      } else {
         String savedName = preferences.getStringOrDefault("SavedThemeName", AppUtils.getThemeKey(theme));
         EnumEntryList entries = ThemeType.entries;
         EntryIterator iterator = EnumEntriesUtils.iterator(entries, entries);

         // the saved name must match one of the known themes
         while(iterator.hasNext()) {
            result = (ThemeType)iterator.next();
            if (Analytics.areEqual(savedName, AppUtils.getThemeKey(result))) {
               return result;
            }
         }

         // Reached only when the saved name matches no ThemeType key.
         ErrorHelper.noSuchElement("Collection contains no element matching the predicate.");
         return null;
      }
   }

   public static final class Companion {
      public Companion(cs0 marker) {
      }
   }
}
