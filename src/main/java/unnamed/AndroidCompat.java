/*
 * Thin static wrappers over Android calls that take typed package flags, back-dispatch priorities,
 * or a class-typed Parcelable lookup, so callers don't use those APIs directly.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.inmobi.media.Yb;

public abstract class AndroidCompat {
  public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
    return PackageManager.PackageInfoFlags.of(0);
  }

  public static PackageManager.PackageInfoFlags packageInfoFlagsWithMetaData() {
    return PackageManager.PackageInfoFlags.of(128);
  }

  public static PackageManager.ResolveInfoFlags emptyResolveInfoFlags() {
    return PackageManager.ResolveInfoFlags.of(0);
  }

  public static void requirePackageInfo(
      PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags flags)
      throws PackageManager.NameNotFoundException {
    // The result is discarded. The call matters only for the NameNotFoundException it throws when
    // the package cannot be found.
    packageManager.getPackageInfo(packageName, flags);
  }

  public static void registerBackCallback(
      OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
    dispatcher.registerOnBackInvokedCallback(
        OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
  }

  public static void registerPriorityBackCallback(
      OnBackInvokedDispatcher dispatcher, BackCallback callback) {
    // Overlay priority runs this callback ahead of any registered at the default priority.
    dispatcher.registerOnBackInvokedCallback(
        OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
  }

  public static OnBackInvokedCallback asBackCallback(Object callback) {
    // Throws ClassCastException when the object is not an OnBackInvokedCallback.
    return (OnBackInvokedCallback) callback;
  }

  public static Object getTelemetryControlInfo(Intent dominantIntent) {
    return dominantIntent.getParcelableExtra("lpTelemetryControlInfo", Yb.class);
  }
}
