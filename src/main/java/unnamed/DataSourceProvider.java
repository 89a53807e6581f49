/*
 * Interface combining value lookup with access to a backing store.
 */
package unnamed;

public interface DataSourceProvider extends ValueSource {

    DataStore getStore();
}
