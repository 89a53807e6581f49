package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a key of the keypad's pages does: the action runs first (the key's feedback), then the
 * callback gets the key.
 */
public final class ClickHolder {
    public final Runnable action;
    public final Function1 callback;

    public ClickHolder(Runnable action, Function1 callback) {
        this.action = action;
        this.callback = callback;
    }
}
