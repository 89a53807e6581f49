/*
 * Lifecycle observer for a CalculatorApplicationDelegateBase: d logs an "AppExit" analytics event
 * and g asks the owner to report an app open, while a, b, c and e do nothing. Both active
 * callbacks check the owner's isInitialized flag first. Before initialization, d drops its event
 * and g sets the owner's isInitPending flag instead of reporting.
 */
package com.zenrolio.calculator.droidphone.application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsSink;
import app.analytics.Event;
import app.analytics.EventParameter;

import app.model.PreferencesLoader;
import app.model.PreferencesRecord;
import app.model.PreferencesSource;
import app.model.PreferencesTable;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

class CalculatorApplicationDelegateBase$2 implements DefaultLifecycleObserver {
  public final CalculatorApplicationDelegateBase owner;

  public CalculatorApplicationDelegateBase$2(CalculatorApplicationDelegateBase owner) {
    this.owner = owner;
  }

  @Override
  public void a(LifecycleOwner lifecycleOwner) {
  }

  @Override
  public void b(LifecycleOwner lifecycleOwner) {
  }

  @Override
  public void c(LifecycleOwner lifecycleOwner) {
  }

  @Override
  public void d(LifecycleOwner lifecycleOwner) {
    if (!owner.isInitialized) {
      return;
    }

    final AnalyticsSink analytics = ApplicationDelegateBase.getReporter();
    // The resolved source is also cast to PreferencesLoader, so any source resolved here must
    // implement both types or the cast throws.
    final PreferencesSource source = (PreferencesSource) owner.resolve(PreferencesSource.class);
    final String displayCleared;
    if (source != null) {
      final PreferencesRecord entry = ((PreferencesLoader) source).loadPreferences().entry;
      // displayCleared is "1" when the stored entry parses to an empty expression and "0"
      // otherwise. It is "unknown" when no PreferencesSource resolves.
      displayCleared = PreferencesTable
          .parsePreference(entry.value, entry.expression, entry.operation)
          .isEmptyExpression()
          ? "1" : "0";
    } else {
      displayCleared = "unknown";
    }
    final Event event = new Event(
        "AppExit",
        new EventParameter[]{
            new EventParameter("displayCleared", displayCleared)
        }
    );
    analytics.logEvent(event);
  }

  @Override
  public void e(LifecycleOwner lifecycleOwner) {
  }

  @Override
  public void g(LifecycleOwner lifecycleOwner) {
    if (!owner.isInitialized) {
      owner.isInitPending = true;
      return;
    }

    owner.reportAppOpen();
  }
}
