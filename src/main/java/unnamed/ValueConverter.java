package unnamed;

/** Turns a value in one unit into the value in another. */
public interface ValueConverter {
    double convert(double value);
}
