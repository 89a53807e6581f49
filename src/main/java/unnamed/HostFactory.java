package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes a service on first use, chosen by kind. Kind 3: the host that the new-theme screens'
 * analytics events go to, the app's usage logger.
 */
public final class HostFactory implements Function0 {
    public final int kind;

    public HostFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Logger.INSTANCE;
    }
}
