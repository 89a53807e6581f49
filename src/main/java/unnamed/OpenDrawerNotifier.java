/*
 * BaseFlag built with false as its constructor argument and no members of its own.
 */
package unnamed;

public final class OpenDrawerNotifier extends BaseFlag {
    public OpenDrawerNotifier() {
        super(false);
    }
}
