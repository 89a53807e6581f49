/*
 * Marker interface that extends ScopeBase without adding members.
 */
package unnamed;

public interface CancellableScope extends ScopeBase {
}
