package unnamed;

/** Turns a value of one side of a converter into the value of the other side. */
public interface Rounder {
    double round(double value);
}
