/*
 * Accepts an SSL socket only when the Conscrypt provider is supported and the socket is a
 * Conscrypt one, and creates a new ConscryptSupport adapter on each create call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
   @Override
   public boolean matchesSocket(SSLSocket sslSocket) {
      return ConscryptProvider.Companion.isSupported() && Conscrypt.isConscrypt(sslSocket);
   }

   @Override
   public Logger2 create(SSLSocket sslSocket) {
      return new ConscryptSupport();
   }
}
