/*
 * Factory with one method that builds an AdLoadResult from the two given inputs.
 */
package unnamed;

public interface RequestFactory {
    AdLoadResult createAd(dramerex.ec3 adUnitId, dramerex.i2 adapterResponseInfo);
}
