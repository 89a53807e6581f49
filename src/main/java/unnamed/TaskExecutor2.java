/*
 * Extends Executor with no added members, so an implementation supplies only execute(Runnable).
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor2
    extends Executor {
}
