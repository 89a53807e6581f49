/*
 * Single-method callback through which a Signals object is delivered to its implementer.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.internal.signals.Signals;

public interface SignalsCallback
{
  void onSignals(Signals paramSignals);
}
