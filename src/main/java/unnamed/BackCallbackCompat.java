package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

/** Compat helper for back callbacks. */
public abstract class BackCallbackCompat {

  /** Returns the back dispatcher found for the given {@code view}. */
  public static OnBackInvokedDispatcher getBackDispatcher(View view) {
    // The platform returns null here when the view is not attached to a window.
    return view.findOnBackInvokedDispatcher();
  }

  /**
   * Creates a back callback that invokes the given {@code callbackRunnable}.
   */
  public static OnBackInvokedCallback createBackCallback(Runnable callbackRunnable) {
    // A null runnable fails here, when the callback is created, and not later on a back press.
    Objects.requireNonNull(callbackRunnable);
      // Each call returns a new callback. Unregistering needs the same instance that was
      // registered.
      return new CallbackAdapter(callbackRunnable, 4);

  }

  /** Registers the {@code callback} to the {@code dispatcher}. */
  public static void registerBackCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher) dispatcher)
        .registerOnBackInvokedCallback(/* priority= */ 1000000, (OnBackInvokedCallback) callback);
  }

  /** Unregisters the {@code callback} from the {@code dispatcher}. */
  public static void unregisterBackCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
  }

}
