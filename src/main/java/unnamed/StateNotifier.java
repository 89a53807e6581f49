package unnamed;

/** The calculator's current settings, as the expression formatter reads them. */
public final class StateNotifier {
    public final Model model = new Model();

    public static final class Model {
        public final Settings settings = new Settings();
    }

    public static final class Settings {
        public volatile AngleUnit angleUnit = AngleUnit.DEGREES;
    }
}
