/*
 * Declares a sink that takes float sample arrays stamped with a long time and can be flushed.
 */
package unnamed;

public interface BufferConsumer {
    void flush();

    void writeSamples(float[] samples, long time);
}
