/*
 * Acts as a RequestFactory whose create returns null, after throwing on null options.
 */
package unnamed;

public final class NullFactory implements RequestFactory {
    @Override
    public final HttpRequest create(Route route, RequestOptions options) {
        options.getClass();
        return null;
    }
}
