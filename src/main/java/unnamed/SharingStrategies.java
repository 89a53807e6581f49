/*
 * Holds single eager and lazy strategy instances created when the class loads;
 * eagerSharingStrategy returns the same EAGER object on every call.
 */
package unnamed;

public final class SharingStrategies {
    public static final SharingStrategies INSTANCE = new SharingStrategies();
    public static final EagerSharingStrategy EAGER = new EagerSharingStrategy();
    public static final LazySharingStrategy LAZY = new LazySharingStrategy();

    public static EagerSharingStrategy eagerSharingStrategy() {
        return EAGER;
    }
}
