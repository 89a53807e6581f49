/*
 * INSTANCE is a shared instance of an otherwise empty marker type.
 */
package unnamed;

public final class InstanceHolder implements Marker {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
