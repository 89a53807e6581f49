/*
 * Sharing strategy whose command flow is always a fixed START, whatever subscriber counter is
 * passed in.
 */
package unnamed;

public final class EagerSharingStrategy implements SharingStrategy {
    @Override
    public final CommandFlow sharingCommand(IntStateCounter intStateCounter) {
        return new FixedCommandFlow(SharingMode.START);
    }

    @Override
    public final String toString() {
        return "SharingStarted.Eagerly";
    }
}
