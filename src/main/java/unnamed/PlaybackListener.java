/*
 * Single-method callback that receives a Player together with a Timeline.
 */
package unnamed;

public interface PlaybackListener {

    void onEvent(Player player, Timeline timeline);
}
