/*
 * Builds, at construction, the ordered list of proxies to try for one address and tracks progress
 * through it. An explicit proxy on the address takes precedence; otherwise the address's proxy
 * selector is asked, and a URL with no host, or a selector answer that is null or empty, falls
 * back to a single direct connection. hasNextProxy reports whether untried proxies or entries in
 * pendingRoutes remain, and RouteIterator steps through a route list by index.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProxySelectorState {
    public static final ProxySelectorState.Companion Companion;
    public final ArrayList pendingRoutes;
    public final RouteDatabase routeDatabase;
    public int nextProxyIndex;
    public List proxies;
    public List addresses;
    public final Address config;

    public ProxySelectorState(
            Address config,
            RouteDatabase routeDatabase,
            Call call,
            ServiceHolder serviceHolder
    ) {
        this.config = config;
        this.routeDatabase = routeDatabase;
        // Both lists start as the shared empty list, so each field holds a list even before the
        // proxy choice below is made.
        this.proxies = EmptyList.INSTANCE;
        this.addresses = EmptyList.INSTANCE;
        this.pendingRoutes = new ArrayList();
        HttpUrl url = config.url;
        Proxy proxy = config.proxy;

        List proxyList;
        if (proxy != null) {
            proxyList = CollectionsKt.listOf(proxy);
        } else {
            URI uri = url.toUri();

            // A URI with no host is never passed to the selector; the only entry is a direct
            // connection.
            if (uri.getHost() == null) {
                proxyList = Lists.asList(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> proxies = config.proxySelector.select(uri);
                Collection<Proxy> collection = proxies;

                if (collection != null && !collection.isEmpty()) {
                    proxyList = Lists.copyOf(proxies);
                } else {
                    // A null or empty selector answer is treated as no proxies, leaving a direct
                    // connection as the only entry.
                    proxyList = Lists.asList(new Proxy[]{Proxy.NO_PROXY});
                }
            }
        }

        this.proxies = proxyList;
        // Index of the next proxy to try; starting at 0 means entries are tried in list order.
        nextProxyIndex = 0;
    }
    static {
        Companion = new Companion(null);
    }

    public boolean hasNextProxy() {
        // For example, with one proxy and the index already at 1, the answer depends only on
        // whether pendingRoutes has entries.
        return this.nextProxyIndex < this.proxies.size() || !this.pendingRoutes.isEmpty();
    }

    public static final class RouteIterator {
        public final List routes;
        public int index;

        /**
         * index keeps its default of 0, so iteration starts at the first route.
         */
        public RouteIterator(List<Route> routes) {
            this.routes = routes;
        }

        public boolean hasNext() {
            return this.index < this.routes.size();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
