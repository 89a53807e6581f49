/*
 * Keeps one Navigator, rejecting null through getClass before storing it.
 */
package unnamed;

public final class SourceHolder {
    public final Navigator source;

    public SourceHolder(Navigator source) {
        source.getClass();
        this.source = source;
    }
}
