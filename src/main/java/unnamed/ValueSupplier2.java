/*
 * Zero-argument function that returns zd.d() when the selector is 0 and zd.b() for any other
 * selector.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {
    public final int selector;

    public ValueSupplier2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        return switch (this.selector) {
            case 0 -> {
                yield com.inmobi.media.zd.d();
            }
            default -> {
                yield com.inmobi.media.zd.b();
            }
        };
    }
}
