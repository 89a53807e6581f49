/*
 * Hands out TenthsDuration.INFINITE as the default duration, with no instance needed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InfiniteDurationProvider {
  public InfiniteDurationProvider(DefaultConstructorMarker marker) {}

  /**
   * Always returns TenthsDuration.INFINITE as the default.
   */
  public static final TenthsDuration getDefaultInstance() {
    return TenthsDuration.INFINITE;
  }
}
