/*
 * Marker type whose constructor ignores its argument and holds no state.
 */
package unnamed;

public final class ConstructorMarker {

    public ConstructorMarker(SyntheticMarker marker) {
    }
}
