/*
 * Callback that, when invoked, returns the result of one of eight static vf computations on owner,
 * picked by kind.
 */
package unnamed;

import com.inmobi.media.vf;
import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {

    public final int kind;
    public final vf owner;

    public DeferredValue(vf owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return vf.g(owner);
            case 1:
                return vf.c(owner);
            case 2:
                return vf.e(owner);
            case 3:
                return vf.h(owner);
            case 4:
                return vf.b(owner);
            case 5:
                return vf.a(owner);
            case 6:
                return vf.f(owner);
            // Kind 7 and any kind outside 0 to 7 both reach this branch.
            default:
                return vf.d(owner);
        }
    }
}
