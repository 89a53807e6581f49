package unnamed;

import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Devices on which no ads are loaded, each as "brand,device" (the debug menu adds to them).
 */
public final class DeviceBlacklist {
    public static final DeviceBlacklist INSTANCE = new DeviceBlacklist();
    public static final Set devices = new LinkedHashSet();

    public static boolean isBlacklisted() {
        return devices.contains(Build.BRAND + "," + Build.DEVICE);
    }
}
