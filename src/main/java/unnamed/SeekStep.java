/*
 * Contract for reading input at a position, receiving events and seeking.
 */
package unnamed;

import java.io.IOException;

public interface SeekStep {
   void onEvent(int type, long value);

   boolean readAt(ExtractorInput input, long position) throws IOException;

   void seekTo(long position);
}
