/*
 * Holds debug-menu state: persisted on/off settings, menu categories, and a registry of menu
 * entries grouped by category. The static initializer builds the categories first and then the
 * cached settings, each keyed by a preference name with a default of false or an empty string.
 * addItem and addAction append entries to the per-category list in itemsByCategory, creating that
 * list on first use, and removeItem takes entries back out. The boolean accessors read a cached
 * setting through the KProperty at a fixed index of properties, and getDeviceId turns the device's
 * Android ID into an uppercase MD5 hex string.
 */
package unnamed;

import android.provider.Settings;

import com.zenrolio.foundation.android.ApplicationBase;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class DebugSettings {

    /**
     * Property references passed to the settings' getValue. The accessors below index this array,
     * so index 1 must stay isEnabled and index 11 isBlackFridayEmulated, and reordering the
     * entries breaks them.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(DebugSettings.class, "pwd", "getPwd()Ljava/lang/String;", 0),
            new PropertyReference1Impl(DebugSettings.class, "isEnabled", "isEnabled()Z", 0),
            new PropertyReference1Impl(DebugSettings.class, "isEventsToastEnabled", "isEventsToastEnabled()Z", 0),
            new PropertyReference1Impl(DebugSettings.class, "isStartupToastEnabled", "isStartupToastEnabled()Z", 0),
            new PropertyReference1Impl(DebugSettings.class, "isAdsStackStartupToastEnabled", "isAdsStackStartupToastEnabled()Z", 0),
            new PropertyReference1Impl(DebugSettings.class, "isTestBannerAds", "isTestBannerAds()Z", 0),
            new PropertyReference1Impl(DebugSettings.class, "isTestInterstitialAds", "isTestInterstitialAds()Z", 0),
            new PropertyReference1Impl(DebugSettings.class, "isTestRewardedAds", "isTestRewardedAds()Z", 0),
            new PropertyReference1Impl(DebugSettings.class, "isTestNativeAds", "isTestNativeAds()Z", 0),
            new PropertyReference1Impl(DebugSettings.class, "isTestAppOpenAds", "isTestAppOpenAds()Z", 0),
            new PropertyReference1Impl(DebugSettings.class, "isTestLanviTecBanner", "isTestLanviTecBanner()Z", 0),
            new PropertyReference1Impl(DebugSettings.class, "isBlackFridayEmulated", "isBlackFridayEmulated()Z", 0)};
    /**
     * Singleton passed as the receiver to every getValue call.
     */
    public static final DebugSettings INSTANCE = new DebugSettings();
    public static final byte[] secretBytesA;
    public static final byte[] secretBytesB;
    public static final byte[] secretBytesC;
    /**
     * TreeMap with no comparator, so categories are ordered by their natural ordering.
     * MenuCategory keys must therefore be mutually comparable, or put throws ClassCastException.
     */
    public static final TreeMap itemsByCategory;
    public static final ArrayList pendingItems;
    public static final CachedApplicationSetting testRewardedAds;
    public static final CachedApplicationSetting testInterstitialAds;
    public static final CachedApplicationSetting testBannerAds;
    public static final CachedApplicationSetting testLanviTecBanner;
    public static final CachedApplicationSetting testNativeAds;
    public static final CachedApplicationSetting testAppOpenAds;
    public static final CachedApplicationSetting blackFridayEmulated;
    public static final MenuCategory ADS_CATEGORY;
    public static final MenuCategory PERFORMANCE_CATEGORY;
    public static final MenuCategory LOCALIZATION_CATEGORY;
    public static final MenuCategory COPY_TOKENS_CATEGORY;
    public static final MenuCategory RATING_CATEGORY;
    public static final MenuCategory LOGGING_CATEGORY;
    public static final MenuCategory REMOTE_CONFIG_CATEGORY;
    public static final CachedApplicationSetting startupToastEnabled;
    public static final CachedApplicationSetting eventsToastEnabled;
    public static final CachedApplicationSetting debugMenuEnabled;
    public static final CachedSettingValue debugMenuPrivateText;
    public static final MenuCategory NO_CATEGORY;
    public static final CachedApplicationSetting adsStackStartupToastEnabled;

    static {
        MenuCategory menuCategory = new MenuCategory("_no_category_", null, false, 6, null);
        NO_CATEGORY = menuCategory;
        ADS_CATEGORY = new MenuCategory("Ads", null, true, 2, null);
        LOGGING_CATEGORY = new MenuCategory("Logging", null, false, 6, null);
        LOCALIZATION_CATEGORY = new MenuCategory("Localization", null, false, 6, null);
        PERFORMANCE_CATEGORY = new MenuCategory("Performance", null, false, 6, null);
        REMOTE_CONFIG_CATEGORY = new MenuCategory("Remote config", null, false, 6, null);
        COPY_TOKENS_CATEGORY = new MenuCategory("Copy different tokens", null, true, 2, null);
        new MenuCategory("Purchases", null, true, 2, null);
        RATING_CATEGORY = new MenuCategory("Rating", null, true, 2, null);
        pendingItems = new ArrayList();
        itemsByCategory = new TreeMap();
        byte[] keyBytesA = new byte[20];
        secretBytesA = keyBytesA;
        byte[] keyBytesB = new byte[20];
        secretBytesB = keyBytesB;
        secretBytesC = new byte[4];
        // Only the private text and the enabled flag get a DispatchFunction2 argument. Every other
        // setting below passes null there and defaults to false.
        debugMenuPrivateText = new CachedSettingValue("DEBUG_MENU_PRIVATE_TEXT", new DispatchFunction2(15), "");
        debugMenuEnabled = new CachedApplicationSetting("PREF_DEBUG_MENU_IS_ENABLED", new DispatchFunction2(16), false);
        eventsToastEnabled = new CachedApplicationSetting("PREF_DEBUG_MENU_EVENTS_TOAST", null, false);
        startupToastEnabled = new CachedApplicationSetting("PREF_DEBUG_MENU_STARTUP_TOAST", null, false);
        adsStackStartupToastEnabled = new CachedApplicationSetting("PREF_DEBUG_MENU_STARTUP_ADS", null, false);
        testBannerAds = new CachedApplicationSetting("DEBUG_MENU_TEST_BANNER_ADS", null, false);
        testInterstitialAds = new CachedApplicationSetting("DEBUG_MENU_TEST_INTERSTITIAL_ADS", null, false);
        testRewardedAds = new CachedApplicationSetting("DEBUG_MENU_TEST_REWARDED_ADS", null, false);
        testNativeAds = new CachedApplicationSetting("DEBUG_MENU_TEST_NATIVE_ADS", null, false);
        testAppOpenAds = new CachedApplicationSetting("DEBUG_MENU_TEST_APPOPEN_ADS", null, false);
        testLanviTecBanner = new CachedApplicationSetting("DEBUG_MENU_TEST_LANVITEC_BANNER_ADS", null, false);
        blackFridayEmulated = new CachedApplicationSetting("DEBUG_MENU_BLACK_FRIDAY_EMULATED", null, false);
    }

    /**
     * Appends a switch entry to the category's list, creating and storing an empty list the first
     * time a category is seen. category.getClass() throws NullPointerException for a null category
     * before the map is touched. Duplicates are not filtered: two calls with the same key give two
     * entries. The returned item is what removeItem needs later.
     */
    public static final SwitchItem addItem(MenuCategory category, String title, String subtitle, String key, FailureCallback onLongClick) {
        category.getClass();
        TreeMap map = DebugSettings.itemsByCategory;
        List items = (List) map.get(category);
        if(items == null) {
            ArrayList newItem = new ArrayList();
            map.put(category, newItem);
            items = newItem;
        }
        SwitchItem item = new SwitchItem(title, subtitle, key, onLongClick);
        items.add(item);
        return item;
    }

    /**
     * Applies default-argument bits before delegating: bit 4 replaces the subtitle with null and
     * bit 16 replaces the long-click callback with null. For example, flags 20 passes null for
     * both, while flags 0 passes both unchanged.
     */
    public static SwitchItem addItemWithDefaults(MenuCategory category, String title, String subtitle, String key, FailureCallback onLongClick, int flags) {
        return addItem(category, title, ((flags & 4) != 0 ? null : subtitle), key, ((flags & 16) != 0 ? null : onLongClick));
    }

    /**
     * Same lazy per-category list handling as addItem, but adds a TextItem with a click listener
     * and also rejects a null title with NullPointerException.
     */
    public static final TextItem addAction(MenuCategory category, String title, String subtitle, PreferenceClickListener onClick) {
        category.getClass();
        title.getClass();
        TreeMap map = DebugSettings.itemsByCategory;
        List items = (List) map.get(category);
        if(items == null) {
            ArrayList newItem = new ArrayList();
            map.put(category, newItem);
            items = newItem;
        }
        TextItem item = new TextItem(title, subtitle, onClick);
        items.add(item);
        return item;
    }

    /**
     * Here bit 8, not 16, drops the click listener, while bit 4 still drops the subtitle, so flags
     * 12 passes null for both.
     */
    public static TextItem addActionWithDefaults(MenuCategory category, String title, String subtitle, PreferenceClickListener onClick, int flags) {
        return DebugSettings.addAction(category, title, ((flags & 4) == 0 ? subtitle : null), ((flags & 8) != 0 ? null : onClick));
    }

    /**
     * Hashes the UTF-8 bytes of Settings.Secure android_id with MD5 and returns the 16-byte digest
     * as 32 uppercase hex characters, upper-cased in the default locale. Any exception, including
     * the checked NoSuchAlgorithmException, propagates unchanged through rethrow.
     */
    public static String getDeviceId() {
        try {
            String srcString = Settings.Secure.getString(ApplicationBase.getInstance().getContentResolver(), "android_id");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            Charset charset = Charset.forName("UTF-8");
            charset.getClass();
            byte[] srcBytes = srcString.getBytes(charset);
            srcBytes.getClass();
            byte[] hash = digest.digest(srcBytes);
            StringBuilder sb = new StringBuilder();
            hash.getClass();
            for(byte b : hash) {
                // OR-ing 256 forces three hex digits, so substring(1, 3) keeps exactly two,
                // zero-padded. For byte 0x0A this gives 0x10A, then "10a", then "0a". Masking with
                // 0xFF first stops sign extension: byte -1 becomes "1ff", then "ff".
                String strUnsignedHex = Integer.toHexString(b & 0xFF | 256);
                strUnsignedHex.getClass();
                sb.append(strUnsignedHex.substring(1, 3));
            }
            String result = sb.toString();
            Locale locale = Locale.getDefault();
            locale.getClass();
            String upperCase = result.toUpperCase(locale);
            upperCase.getClass();
            return upperCase;
        }
        catch(Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast assumes getValue returns a non-null Boolean, which is unboxed here.
     */
    public static final boolean isBlackFridayEmulated2() {
        KProperty property = DebugSettings.properties[11];
        return ((Boolean)DebugSettings.blackFridayEmulated.getValue(DebugSettings.INSTANCE, property)).booleanValue();
    }

    public static final boolean isEnabled2() {
        KProperty property = DebugSettings.properties[1];
        return ((Boolean)DebugSettings.debugMenuEnabled.getValue(DebugSettings.INSTANCE, property)).booleanValue();
    }

    /**
     * Removes the first entry equal to item. An unknown category is a no-op, and an emptied list
     * stays in the map. Null arguments throw NullPointerException before the lookup.
     */
    public static final void removeItem(MenuCategory category, Item item) {
        category.getClass();
        item.getClass();
        List items = (List)DebugSettings.itemsByCategory.get(category);
        if(items != null) {
            items.remove(item);
        }
    }

    /**
     * The cast to T is unchecked under erasure, so the original Throwable is thrown unwrapped and
     * callers need no throws clause. The RuntimeException return type only lets callers write
     * throw rethrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
