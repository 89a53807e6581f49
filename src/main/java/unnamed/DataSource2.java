package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Data source offering whole-set and single-item reads, plain or scoped by a callback.
 */
public interface DataSource2 {
    Object getAll(UpdateAndNotify updateAndNotify);

    Object getAllFor(ListCallback callback, ContinuationImpl continuationBase);

    DataDispatcher getDispatcher();

    Object getSingle(ContinuationImpl continuationBase);

    Object getSingleFor(Callback callback, ContinuationImpl continuationBase);
}
