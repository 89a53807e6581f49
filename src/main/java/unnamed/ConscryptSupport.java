/*
 * ALPN support built on the Conscrypt library, acting only on sockets that Conscrypt reports as
 * its own. Availability is delegated to ConscryptPlatform's support check. configureProtocols
 * turns on session tickets and installs the ALPN names that PlatformUtil builds from the list.
 * getSelectedProtocol reads back the negotiated application protocol, or returns null for a
 * non-Conscrypt socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConscryptSupport implements Logger2 {
    public static final Companion companion = new Companion(null);
    public static final ConscryptSocketAdapterFactory instance = new ConscryptSocketAdapterFactory();

    @Override
    public final boolean isAvailable() {
        ConscryptPlatform.COMPANION.getClass();
        return ConscryptPlatform.Companion.isSupported();
    }

    @Override
    public final boolean isConscrypt(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        if (isConscrypt(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final void configureProtocols(SSLSocket sSLSocket, String str, List list) {
        // Throws NullPointerException on a null list before the socket is touched.
        list.getClass();
        if (isConscrypt(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            PlatformUtil.COMPANION.getClass();
            // The converted names are copied into a String array because the Conscrypt setter
            // takes an array.
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) PlatformUtil.Companion.alpnProtocolNames(list).toArray(new String[0]));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
