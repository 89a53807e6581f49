package unnamed;

public class LabeledTextItem extends FunctionFactory {

    /**
     * Passes the three strings on unchanged with the flag set to false.
     */
    public LabeledTextItem(String str, String str2, String str3) {
        super(str, str2, str3, false);
    }
}
