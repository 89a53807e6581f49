/*
 * Marker interface that adds nothing to BaseContract.
 */
package unnamed;

public interface HistorySink extends BaseContract {
}
