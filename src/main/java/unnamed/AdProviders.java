/*
 * Groups three provider getters so that one object hands out all of them.
 */
package unnamed;

public interface AdProviders {
   dramerex.px2 getAdRequestProvider();

   dramerex.md1 getAdLoaderProvider();

   AdEventSource getAdEventProvider();
}
