/*
 * Pairs an Ignite service API handle with a callback and with an IgniteConnection built around
 * this instance; all three fields stay public and mutable.
 */
package unnamed;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public final class IgniteServiceConnection {
    public IIgniteServiceAPI service;

    public IgniteServiceConnection(IIgniteServiceAPI service, IgniteCallback callback) {
        this.callback = callback;
        this.connection = new IgniteConnection(this);
        this.service = service;
    }

    public IgniteConnection connection;
    public IgniteCallback callback;
}
