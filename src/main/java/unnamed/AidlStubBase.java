/*
 * Binder stub for the KeysChangedCallback interface. The constructor attaches the stub under
 * DESCRIPTOR, and onTransact unmarshals incoming calls. Transaction 1 reads a string array and
 * passes it to onKeysChanged, so a concrete subclass must also be a KeysChangedReceiver.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlStubBase extends Binder implements KeysChangedCallback {

    public AidlStubBase() {
        this.attachInterface(this, KeysChangedCallback.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = KeysChangedCallback.DESCRIPTOR;
        // Only codes in this range have the interface token checked. Code 1598968902 lies outside
        // it and is answered by writing the descriptor.
        boolean customCall = code >= 1 && code <= 16777215;
        if (customCall) {
            data.enforceInterface(descriptor);
        }
        if (code != 1598968902) {
            switch (code) {
                case 1:
                    ((KeysChangedReceiver) this).onKeysChanged(data.createStringArray());
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
        reply.writeString(descriptor);
        return true;
    }
}
