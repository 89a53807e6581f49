/*
 * Declares the read, peek and skip operations an extractor uses on its input. It exposes a read
 * position through getPosition and a separate peek position through getPeekPosition, which
 * advancePeekPosition moves and resetPeekPosition resets. Several operations come as a boolean
 * form taking allowEndOfInput and a void form without it.
 */
package unnamed;

import java.io.IOException;

public interface ExtractorInput extends DataReader {

  boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException;

  boolean peekFullyOptional(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException;

  void writeToBuffer(int length, byte[] buffer, int offset) throws IOException;

  boolean skipFully(int length, boolean allowEndOfInput) throws IOException;

  long getPosition();

  long getPeekPosition();

  void advancePeekPosition(int length) throws IOException;

  int peek(int length, byte[] target, int offset) throws IOException;

  int skip(int length) throws IOException;

  void resetPeekPosition();

  void skipFully(int length) throws IOException;

  long getLength();

  void readFully(byte[] target, int offset, int length) throws IOException;
}
