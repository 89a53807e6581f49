/*
 * Mutable, serializable holder for one long whose string form is just the number, e.g. 42 prints
 * as "42".
 */
package unnamed;

import java.io.Serializable;

public final class LongBox implements Serializable {
  public long value;
  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
