/*
 * Contract for reading samples from input, exposing a seek map and seeking.
 */
package unnamed;

import java.io.IOException;

public interface SeekableInput {
   SeekMap2 getSeekMap();

   long readSample(ExtractorInput input) throws IOException;

   void seek(long position);
}
