/*
 * Gives each Proxy.Type ordinal a case number: DIRECT 1, HTTP 2, and any other type, such as
 * SOCKS, 0.
 */
package unnamed;

import java.net.Proxy;

// Switch lookup table for Proxy.Type ordinals
public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] iArr = new int[Proxy.Type.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so that slot
        // stays 0.
        try {
            iArr[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = iArr;
    }
}
