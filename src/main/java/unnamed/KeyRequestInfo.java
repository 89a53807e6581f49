/*
 * Mutable record of a UUID, a byte payload, extras, an enabled flag and listeners.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.UUID;

public final class KeyRequestInfo {
    public UUID uuid;
    public byte[] payload;
    public ImmutableMap extras;
    public boolean enabled;
    public ImmutableList listeners;

    /**
     * Defaults to empty immutable extras and listeners, with enabled set to true.
     */
    public KeyRequestInfo() {
        this.extras = ImmutableMap.of();
        this.enabled = true;
        this.listeners = ImmutableList.of();
    }

    public KeyRequestInfo(UUID uuid) {
        this();
        this.uuid = uuid;
    }

    /**
     * This constructor sets nothing, so extras and listeners stay null and enabled is false.
     */
    public KeyRequestInfo(int i) {}
}
