/*
 * Implementers supply scope and run, and execute is the entry point. It opens a span, which use
 * closes whether run returns or throws. It sets a gh3 built from scope before run and passes an
 * i01 result to xs3.a.
 */
package unnamed

import dramerex.b01
import dramerex.gh3
import dramerex.hs3
import dramerex.i01
import dramerex.i21
import dramerex.s11
import dramerex.w01
import dramerex.wz0
import dramerex.xs3
import dramerex.y11
import android.content.pm.PackageManager
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

public interface SuspendingTask {
    public val scope: y11

    @Throws(b01::class, PackageManager.NameNotFoundException::class)
    public suspend fun run(): TaskResult

    // Runs the task inside a traced span and maps failures to the SDK's exception types.
    public suspend fun execute(): TaskResult =
        hs3.a(s11.CUI_NAME_SIGNAL, emptyList(), true).use { span ->
            try {
                hs3.a().e().t = gh3(scope, null, 6)
                run().also { result ->
                    if (result is i01) xs3.a(
                        result,
                        false,
                    )
                }
            } catch (e1: Throwable) {
                span.b(e1)
                if (e1 is PassthroughException) throw e1
                // Every throwable goes to span.b, but cancellations skip span.a.
                if (e1 !is TimeoutCancellationException && e1 !is CancellationException) span.a(e1)
                // This check must come before the cancellation check, because
                // TimeoutCancellationException is itself a CancellationException and would
                // otherwise be wrapped in wz0.
                if (e1 is TimeoutCancellationException) throw i21(e1)
                if (e1 is CancellationException) throw wz0(e1)
                if (e1 is w01) throw e1
                throw b01(e1)
            }
        }
}
