/*
 * Context element whose updateThreadContext result comes back as oldState in restoreThreadContext.
 */
package unnamed;

public interface ThreadContextElement extends ContextElement {
    void restoreThreadContext(ExecutionContext context, Object oldState);

    Object updateThreadContext(ExecutionContext context);
}
