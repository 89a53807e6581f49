/*
 * Holds one process-wide, insertion-ordered set through a static field.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry3
{
  public static final LinkedHashSet listeners = new LinkedHashSet();
}
