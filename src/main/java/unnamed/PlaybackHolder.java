/*
 * Holds player and state references; clear() nulls both together.
 */
package unnamed;

public final class PlaybackHolder {
    public t01 player;
    public androidx.media3.common.b state;

    public final void clear() {
        this.player = null;
        this.state = null;
    }
}
