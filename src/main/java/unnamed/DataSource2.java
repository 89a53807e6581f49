/*
 * Data access contract with bulk and single-item reads, each either plain or callback-driven and
 * taking continuation objects, plus access to a dispatcher.
 */
package unnamed;

public interface DataSource2 {
    Object getAll(UpdateAndNotify updateAndNotify);

    Object getAllFor(ListCallback callback, ContinuationBase continuationBase);

    DataDispatcher getDispatcher();

    Object getSingle(ContinuationBase continuationBase);

    Object getSingleFor(Callback callback, ContinuationBase continuationBase);
}
