/*
 * Base widget provider that injects its dependencies into the subclass lazily, on the first
 * onReceive, and then lets AppWidgetProvider dispatch the broadcast.
 */
package unnamed;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.EntryPointAccessors;

import toast.ToastController;

public abstract class InjectingWidgetProvider
  extends AppWidgetProvider
{
  public final Object lock = new Object();
  /**
   * Volatile so that the unlocked first check sees a write made under the lock; the second check
   * inside the lock stops two threads from injecting twice.
   */
  public volatile boolean initialized = false;
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    // Inject dependencies once, on the first broadcast received
    if (!initialized) {
      synchronized (lock)
      {
        if (!initialized)
        {
          WidgetComponent component = EntryPointAccessors.fromApplication(context, WidgetComponent.class);
          // Assumes the subclass is CalculatorAppWidgetProvider. Anything else throws
          // ClassCastException.
          CalculatorAppWidgetProvider provider = (CalculatorAppWidgetProvider)this;
          provider.analytics = (AnalyticsTracker) component.analyticsProvider.get();
          provider.toastController = new ToastController(context.getApplicationContext());
          
          initialized = true;
        }
      }
    }
    // Runs on every broadcast, after injection, so subclass callbacks can use the injected fields.
    super.onReceive(context, intent);
  }
}
