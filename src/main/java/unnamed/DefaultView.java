/*
 * An empty subclass of ServiceHolder that adds no members or behaviour of its own.
 */
package unnamed;

public final class DefaultView extends ServiceHolder {}
