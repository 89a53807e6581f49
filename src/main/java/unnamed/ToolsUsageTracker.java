/*
 * Tracks whether the converter tool screens were shown or used. It keeps two boolean flags in the
 * converters_usage shared preferences and mirrors the state into the logger's "tools" property.
 * The constructor sets the property from the stored flags. markUsed records use, and logScreenOpen
 * records a showing and logs a per-screen open event.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ToolsUsageTracker {
  /**
   * Property references for the two delegates: index 0 always goes with usedPref and index 1 with
   * shownPref.
   */
  public static final KProperty[] delegates = { new PropertyReference1Impl(ToolsUsageTracker.class, "used", "getUsed()Z", 0), new PropertyReference1Impl(ToolsUsageTracker.class, "shown", "getShown()Z", 0) };
  public final UsageLogger logger;
  public final PreferenceDelegate usedPref;
  public final PreferenceDelegate shownPref;

  public ToolsUsageTracker(Application application, UsageLogger usageLogger) {
    this.logger = usageLogger;
    SharedPreferences sharedPreferences = application.getSharedPreferences("converters_usage", 0);
    DispatchFunction2 usedFunction = new DispatchFunction2(9);
    this.usedPref = new PreferenceDelegate(usedFunction, sharedPreferences, 2);
    DispatchFunction2 shownFunction = new DispatchFunction2(10);
    this.shownPref = new PreferenceDelegate(shownFunction, sharedPreferences, 2);
    KProperty[] properties = delegates;
    // Used outranks shown. Both flags true gives "used", only shown gives "shown", and neither
    // gives "-".
    if (((Boolean)usedPref.getValue(this, properties[0]))) {
      usageLogger.setProperty("tools", "used");
    } else if (((Boolean)shownPref.getValue(this, properties[1]))) {
      usageLogger.setProperty("tools", "shown");
    } else {
      usageLogger.setProperty("tools", "-");
    }
  }

  public final void markUsed() {
    usedPref.setValue(this, delegates[0], Boolean.TRUE);
    logger.setProperty("tools", "used");
  }

  public final void logScreenOpen(ConverterScreen screen) {
    shownPref.setValue(this, delegates[1], Boolean.TRUE);
    // Once use is recorded, the property stays "used" even though this screen was shown.
    if (!((Boolean)usedPref.getValue(this, delegates[0]))) {
      logger.setProperty("tools", "shown");
    }

    // Ordinals 0 to 3 log the currency, ZentaZaOpen, date and finance events. Any other ordinal
    // throws NoWhenBranchMatchedException after the shown flag has already been saved.
    int ordinal = screen.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          if (ordinal != 3) {
            throw new NoWhenBranchMatchedException();
          }
          logger.logEvent(new AnalyticsEvent("FinanceScreenOpen"));
        } else {
          logger.logEvent(new AnalyticsEvent("DateScreenOpen"));
        }
      } else {
        logger.logEvent(new AnalyticsEvent("ZentaZaOpen"));
      }
    } else {
      logger.logEvent(new AnalyticsEvent("CurrencyScreenOpen"));
    }
  }
}
