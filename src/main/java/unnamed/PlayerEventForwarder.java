/*
 * Forwards player callbacks to a listener that is passed as Object. One method hands it the
 * wrapping player and an event set built from the identifier. The other hands it the player's
 * available commands.
 */
package unnamed;

public final class PlayerEventForwarder implements EventsCallback, ListenerEvent, Consumer {
    public final FrameConfig player;

    public PlayerEventForwarder(FrameConfig frameConfig) {
        this.player = frameConfig;
    }

    @Override
    public void forwardEvents(Object obj, Identifier identifier) {
        int i = FrameConfig.CLASS_MARKER;
        ((PlayerListener)obj).onEvents(this.player.wrappingPlayer, new PlayerEvents(identifier));
    }

    @Override
    public void invoke(Object obj) {
        int i = FrameConfig.CLASS_MARKER;
        ((PlayerListener)obj).onAvailableCommandsChanged(this.player.availableCommands);
    }
}
