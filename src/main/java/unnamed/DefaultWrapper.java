/*
 * BaseWrapper subclass that only adds constructors, with or without an initial WindowInsets2.
 */
package unnamed;

public class DefaultWrapper extends BaseWrapper {
    public DefaultWrapper() {
    }

    public DefaultWrapper(WindowInsets2 windowInsets2) {
        super(windowInsets2);
    }
}
