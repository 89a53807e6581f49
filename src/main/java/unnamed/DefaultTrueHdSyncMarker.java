/*
 * Empty TrueHdSyncMarker implementation that adds no members of its own.
 */
package unnamed;

public final class DefaultTrueHdSyncMarker implements TrueHdSyncMarker {}
