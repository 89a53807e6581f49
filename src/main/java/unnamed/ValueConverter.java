package unnamed;

/** Turns a value in one unit into the value in another. */
public interface ValueConverter extends Rounder {
    double convert(double value);

    @Override
    default double round(double value) {
        return convert(value);
    }
}
