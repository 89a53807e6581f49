/*
 * An immutable value that pairs an OkHttp Address with the proxy and socket address used to reach
 * it; equality and hashing cover all three fields.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import okhttp3.Address;

public final class Route {
  public final Address address;
  public final Proxy proxy;
  public final InetSocketAddress socketAddress;

  public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
    // Every field is checked for null here, so equals and hashCode can dereference them without
    // further checks.
    if (address == null) {
      throw new NullPointerException("address == null");
    }
    if (proxy == null) {
      throw new NullPointerException("proxy == null");
    }
    if (socketAddress == null) {
      throw new NullPointerException("socketAddress == null");
    }
    this.address = address;
    this.proxy = proxy;
    this.socketAddress = socketAddress;
  }

  /** Returns the {@link Address} of this route. */
  public final Address getAddress() {
    return address;
  }

  /** Returns the {@link Proxy} of this route. */
  public final Proxy getProxy() {
    return proxy;
  }

  @Override public boolean equals(Object obj) {
    if (obj instanceof Route) {
      Route other = (Route) obj;
      return other.address.equals(address)
          && other.proxy.equals(proxy)
          && other.socketAddress.equals(socketAddress);
    }
    return false;
  }

  @Override public int hashCode() {
    // A 17/31 hash over the same three fields that equals compares, so equal routes always get
    // equal hashes.
    int result = 17;
    result = 31 * result + address.hashCode();
    result = 31 * result + proxy.hashCode();
    result = 31 * result + socketAddress.hashCode();
    return result;
  }

  @Override public String toString() {
    // Only the socket address is printed, so routes that differ only by address or proxy print the
    // same.
    return "Route{" + socketAddress + "}";
  }
}
