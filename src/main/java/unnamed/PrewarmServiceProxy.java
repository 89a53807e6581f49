/*
 * Binder proxy for IPrewarmService, passing the binder and its interface descriptor to the base
 * class.
 */
package unnamed;

import android.os.IBinder;

public final class PrewarmServiceProxy extends dramerex.fs implements IPrewarmService {

  public PrewarmServiceProxy(IBinder binder) {
    super(binder, "com.google.android.play.core.prewarm.protocol.IPrewarmService");
  }
}
