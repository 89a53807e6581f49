package unnamed;

/**
 * Concrete FallbackBase subclass that declares no members of its own.
 */
public final class EmptyFallback extends FallbackBase {

}
