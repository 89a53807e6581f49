/*
 * Fails a DataStore update's acknowledgement channel when its scope is cancelled, reporting the
 * given cause or, when that is null, a new CancellationException with a fixed message. The single
 * INSTANCE holds no state.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DataStoreCancelHandler extends LambdaBase implements Function2 {
    public static final DataStoreCancelHandler INSTANCE = new DataStoreCancelHandler(2);

    public DataStoreCancelHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object event, Object cause) {
        DataStoreMessage.Update update = (DataStoreMessage.Update) event;
        Throwable throwable = (Throwable) cause;
        
        update.getClass();
        CoroutineHolder holder = update.ack;
        
        if (throwable == null) {
            throwable = new CancellationException(
                "DataStore scope was cancelled before updateData could complete");
        }
        
        Channel2 channel = (Channel2) holder;
        // Completes the channel exceptionally, so whatever waits on it receives the failure
        // instead of a result.
        channel.completeExceptionally(throwable);
        return Unit.INSTANCE;
    }
}
