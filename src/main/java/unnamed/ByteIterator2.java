package unnamed;

import java.util.Iterator;

/**
 * Iterator that also yields elements as primitive bytes through nextByte.
 */
public interface ByteIterator2 extends Iterator {
    byte nextByte();
}
