package unnamed;

/**
 * The converter widget's controller that the converter screens are given: while one is set the
 * screens bring the converter widgets up to date when they pause.
 */
public final class ConverterWidgetController {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }
}
