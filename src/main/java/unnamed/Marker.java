/*
 * Adds no members to RequestSpec; implementing it only tags a type.
 */
package unnamed;

public interface Marker extends RequestSpec {
}
