package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultInstanceProvider2 {
  public DefaultInstanceProvider2(DefaultConstructorMarker marker) {}

  /**
   * Always returns Duration2.INFINITE as the default.
   */
  public static final Duration2 getDefaultInstance() {
    return Duration2.INFINITE;
  }
}
