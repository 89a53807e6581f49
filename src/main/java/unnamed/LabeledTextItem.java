/*
 * FunctionFactory with its fourth constructor flag always set to false.
 */
package unnamed;

public class LabeledTextItem extends FunctionFactory {

    public LabeledTextItem(String label, String display, String value) {
        super(label, display, value, false);
    }
}
