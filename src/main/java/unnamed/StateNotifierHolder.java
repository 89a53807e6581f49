package unnamed;

/** The settings of the calculator in use; expressions use radians while there is none. */
public final class StateNotifierHolder {
    public static volatile StateNotifier current;

    private StateNotifierHolder() {
    }
}
