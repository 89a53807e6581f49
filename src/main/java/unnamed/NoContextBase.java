/*
 * Base class whose superclass always receives null, whatever source is passed.
 */
package unnamed;

public abstract class NoContextBase extends ContextHolder {
    public NoContextBase(ContextSource source) {
        super(null);
    }
}
