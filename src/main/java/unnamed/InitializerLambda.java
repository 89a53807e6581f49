package unnamed;

import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers; kind 1 makes TelroZa's background thread, not yet started.
 */
public final class InitializerLambda implements Function0<Object> {
    public final int kind;

    public InitializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return new HandlerThread("TelroZa");
            default:
                throw new AssertionError(kind);
        }
    }
}
