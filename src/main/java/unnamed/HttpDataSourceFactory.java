/*
 * Builds a new HttpDataSourceImpl on each getAttributes call from the current user agent, redirect
 * flag and timeouts, which default to 8000 ms; every instance shares one transferListener.
 */
package unnamed;

public final class HttpDataSourceFactory implements AttributesProvider {
   public String userAgent;
   public boolean followRedirects;
   public final MapCache transferListener = new MapCache();
   public int connectTimeoutMs = 8000;
   public int readTimeoutMs = 8000;

   @Override
   public final DataSource3 getAttributes() {
      return new HttpDataSourceImpl(this.userAgent, this.connectTimeoutMs, this.readTimeoutMs, this.followRedirects, this.transferListener);
   }
}
