/*
 * Supplies a float read fresh from AnimatedFloats on every invoke, boxed as a Float: kind 0
 * returns primaryValue and any other kind returns secondaryValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchedFloatSupplier implements Function0 {
    public final AnimatedFloats source;
    public final int kind;

    public SwitchedFloatSupplier(AnimatedFloats animatedFloats, int i) {
        this.kind = i;
        this.source = animatedFloats;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.kind;
        AnimatedFloats animatedFloats = this.source;
        switch (i) {
            case 0:
                return Float.valueOf(AnimatedFloats.primaryValue(animatedFloats));
        }
        return Float.valueOf(AnimatedFloats.secondaryValue(animatedFloats));
    }
}
