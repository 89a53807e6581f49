/*
 * TLS support built on the OpenJSSE security provider, usable only when the OpenJSSE class can be
 * found. A static initializer probes for that class, and the nested Factory returns a new instance
 * only when the probe succeeded, otherwise null. Each instance holds its own OpenJSSE Provider and
 * uses it to build TLSv1.3 SSL contexts and the default X509 trust manager. configureProtocols
 * only null-checks its list, and selectedProtocol returns null.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OpenJsseTlsProvider extends TlsSupport {

    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Callers must handle null, which is returned whenever the class probe failed.
         */
        public static OpenJsseTlsProvider create() {
            if (OpenJsseTlsProvider.openJsseAvailable) {
                return new OpenJsseTlsProvider(null);
            }
            return null;
        }
    }

    public static final boolean openJsseAvailable;

    public final Provider provider;

    static {
        boolean v;
        try {
            // Passing false loads the class without running its static initializers; the lookup
            // uses the Factory's class loader.
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, FACTORY.getClass().getClassLoader());
            v = true;
        } catch (ClassNotFoundException e) {
            v = false;
        }
        openJsseAvailable = v;
    }

    public OpenJsseTlsProvider() {
        this.provider = new OpenJSSE();
    }

    public OpenJsseTlsProvider(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String hostname, List list) {
        list.getClass();
    }

    @Override
    public final String selectedProtocol(SSLSocket socket) {
        return null;
    }

    @Override
    public final SSLContext createSslContext() throws NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLSv1.3", provider);
        sslContext.getClass();
        return sslContext;
    }

    @Override
    public final X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), provider);
            // A null KeyStore makes the factory fall back to its default trust material.
            instance.init((KeyStore) null);
            TrustManager[] trustManagers = instance.getTrustManagers();
            trustManagers.getClass();
            // Only a single X509TrustManager is accepted; any other result is reported, with the
            // array's contents, through failIllegalStateValue.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                String arrays = Arrays.toString(trustManagers);
                arrays.getClass();
                RatingDebugPreferenceListener.failIllegalStateValue("Unexpected default trust managers: ".concat(arrays));

                return null;
            }
            X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
            x509TrustManager.getClass();
            return x509TrustManager;
        } catch (Throwable th) {
            // Any failure, including checked ones such as NoSuchAlgorithmException or
            // KeyStoreException, is rethrown unchanged without being declared.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so a checked Throwable leaves the method as if
     * it were unchecked; the RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
