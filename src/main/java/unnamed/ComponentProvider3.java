/*
 * Defers a call to one of three Firebase static helpers until get is invoked. get switches on kind
 * and casts first and second to the argument types that the chosen helper takes.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider3 implements Provider {
  public final Object first;
  public final Object second;
  public final int kind;

  public ComponentProvider3(final int kind, final Object first, final Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object get() {
    final Object first = this.first;
    final Object second = this.second;
    switch (this.kind) {
      case 0:
        return ComponentRuntime.a((ComponentRuntime) first, (Component) second);
      case 1:
        return DefaultHeartBeatController.b((Context) first, (String) second);
      // Any kind other than 0 or 1 lands here, so an unexpected kind still calls the FirebaseApp
      // helper.
      default:
        return FirebaseApp.b((FirebaseApp) first, (Context) second);
    }
  }
}
