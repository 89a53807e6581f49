package unnamed;

public final class ConfigHolder {
   public final BufferOverflow callback;
   public final ExecutionContext dispatcher;
   public final int count;
   public final Flow source;

   /**
    * Holds all four values unchanged; nothing is checked or copied.
    */
   public ConfigHolder(Flow source, int count, BufferOverflow callback, ExecutionContext dispatcher) {
      this.source = source;
      this.count = count;
      this.callback = callback;
      this.dispatcher = dispatcher;
   }
}
