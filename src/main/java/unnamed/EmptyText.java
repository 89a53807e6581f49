/*
 * A TextSource whose getText always returns null.
 */
package unnamed;

public final class EmptyText implements TextSource {
    @Override
    public final CharSequence getText() {
        return null;
    }
}
