/*
 * Declares lookup of subtitle event times by index and of cues by time.
 */
package unnamed;

import java.util.List;

public interface SubtitleData {
    long getEventTime(int i);

    int getEventTimeCount();

    List getCues(long j);

    int getNextEventTimeIndex(long j);
}
