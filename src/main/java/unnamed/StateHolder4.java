/*
 * Base for a state source that creates state values and registers or unregisters StateListener
 * observers, with one listener slot held atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder4 {
   public final AtomicReference listener = new AtomicReference();

   public abstract StateValue createState();

   public abstract void register(StateListener observer);

   public abstract void unregister(StateListener observer);
}
