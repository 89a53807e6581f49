/*
 * Ad session component that also exposes an ad config and ad callbacks.
 */
package unnamed;

public interface AdSessionProvider extends AdSessionComponent {
    public dramerex.tk0 getAdConfig();

    public AdCallbacks getAdCallbacks();
}
