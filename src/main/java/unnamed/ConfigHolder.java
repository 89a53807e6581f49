/*
 * Holds a source flow, an integer count, a buffer overflow policy and a coroutine context, all
 * fixed by the constructor and exposed as public final fields.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class ConfigHolder {
   public final BufferOverflow callback;
   public final CoroutineContext dispatcher;
   public final int count;
   public final Flow source;

   public ConfigHolder(Flow source, int count, BufferOverflow callback, CoroutineContext dispatcher) {
      this.source = source;
      this.count = count;
      this.callback = callback;
      this.dispatcher = dispatcher;
   }
}
