/*
 * Contract for seeking a media input to a timestamp and returning a SolarCalculator; release is
 * optional cleanup with a no-op default.
 */
package unnamed;

import java.io.IOException;

public interface PositionSeeker {
    SolarCalculator seek(MediaInput input, long timestamp) throws IOException;

    default void release() {
    }
}
