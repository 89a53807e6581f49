/*
 * Marker for remote Binder service interfaces, adding nothing to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
