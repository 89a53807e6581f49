/*
 * Static one-line forwarders to Bundle, PackageManager and Activity overloads that take a class
 * token, a flags object or a back dispatcher, so callers reach them through one place.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Wrappers around platform calls that exist only on newer API levels.
 */
public abstract class AndroidCompatHelpers {

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Looks up this app's own package with no extra flags, and throws NameNotFoundException if the
     * package manager cannot find it.
     */
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class cls) {
        return bundle.getParcelable(key, cls);
    }

    public static Serializable getSelectedTheme(Bundle savedInstanceState) {
        // Reads the entry stored under KEY_SELECTED_THEME, typed as ThemeType.
        return savedInstanceState.getSerializable("KEY_SELECTED_THEME", ThemeType.class);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle savedInstanceState, String value, Class cls) {
        return savedInstanceState.getParcelableArrayList(value, cls);
    }

    /**
     * Both arguments are checked for null before the casts, and the callback is registered at
     * priority 0; a dispatcher or callback of the wrong type throws ClassCastException.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        Objects.requireNonNull(dispatcher);
        Objects.requireNonNull(callback);
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        Objects.requireNonNull(dispatcher);
        Objects.requireNonNull(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
