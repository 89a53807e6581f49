package unnamed;

/**
 * A number that is already in its display form.
 */
public interface Formattable {
    boolean isFormatted();
}
