package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers; kind 1 makes TelroZa's background thread, not yet started; kind 2 a handler
 * on the main thread.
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
            case 2:
                return new Handler(Looper.getMainLooper());
            default:
                throw new AssertionError(kind);
        }
    }
}
