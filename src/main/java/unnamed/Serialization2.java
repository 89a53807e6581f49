package unnamed;

public abstract class Serialization2 {
    /**
     * A single module created at class load is shared by all callers.
     */
    public static final SerializationModule module = new SerializationModule();
}
