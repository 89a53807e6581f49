/*
 * Resolves a host name through InetAddress.getAllByName and returns every address as a list.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements ConstantsHolder {
    public final List lookup(String host) {
        try {
            try {
                return ArrayUtils.listOf(InetAddress.getAllByName(host));
            } catch (NullPointerException exception) {
                UnknownHostException error = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(host));
                error.initCause(exception);
                throw error;
            }
        } catch (Throwable throwable) {
            // The outer catch rethrows everything unchanged, including the checked
            // UnknownHostException, even though lookup declares no exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
