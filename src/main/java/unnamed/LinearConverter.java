/*
 * Converts by multiplying with toScale / fromScale, and round does the same; fromScale 1000 and
 * toScale 1 map 2500 to 2.5.
 */
package unnamed;

public class LinearConverter implements ValueConverter, Rounder {
    public final double fromScale;
    public final double toScale;

    public LinearConverter(double fromScale, double toScale) {
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    @Override
    public final double convert(double value) {
        return (this.toScale / this.fromScale) * value;
    }

    @Override
    public final double round(double value) {
        return convert(value);
    }
}
