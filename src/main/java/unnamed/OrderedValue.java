/*
 * A marker interface for ordered values; it adds nothing to raw Comparable.
 */
package unnamed;

public interface OrderedValue extends Comparable {
}
