/*
 * Closable sink that takes elements through offer, which returns a boolean, or through emit with a
 * continuation.
 */
package unnamed;

public interface ChannelSink extends SharedStream, fe1 {
    void close();

    boolean offer(Object element);

    @Override
    Object emit(Object obj, gc0 continuation);
}
