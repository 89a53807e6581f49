/*
 * Iterator over bytes that adds nextByte, which returns the next element as a primitive rather
 * than a boxed Byte.
 */
package unnamed;

import java.util.Iterator;

public interface PrimitiveByteIterator extends Iterator {
    byte nextByte();
}
