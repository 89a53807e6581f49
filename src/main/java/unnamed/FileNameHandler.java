/*
 * Callback that takes a string and compares it with the name of the captured file. On a match it
 * sends Unit into the channel of the captured scope holder, first without waiting and then through
 * a blocking send. It returns Unit in every case.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

public final class FileNameHandler extends LambdaBase implements Function1
{
    public final File $file;
    public final ScopeHolder $source;

    public FileNameHandler(final File $file, final ScopeHolder $source) {
        super(1);
        this.$file = $file;
        this.$source = $source;
    }

    @Override
    public final Object invoke(final Object o) {
        final boolean matches = Analytics.areEqual((String)o, this.$file.getName());
        final Unit value = Unit.INSTANCE;
        if (matches) {
            final ScopeHolder source = this.$source;
            // Tries a non-blocking send first and falls back to a blocking one
            final Object result = ((ChannelWrapper)source).channel.trySend(value);
            // Any result other than FailedResult means the channel took the value, so the blocking
            // fallback is skipped.
            if (!(result instanceof FailedResult)) {
                return value;
            }
            final SendBlockingLambda lambda = new SendBlockingLambda(source, null, 6);
            final Object sendResult = ((SendResult)CoroutineHelpers.runBlocking(EmptyContext.INSTANCE, lambda)).value;
        }
        return value;
    }
}
