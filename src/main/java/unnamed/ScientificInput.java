package unnamed;

/**
 * The power of ten of a number in scientific notation; its text is "×10^" and the exponent, which
 * the evaluator turns into a factor.
 */
public class ScientificInput extends InputItem {
    public ScientificInput(String input) {
        super(input);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public String display() {
        String[] parts = input.split("\\^");
        return parts.length > 1 ? "\u00d710<sup><small>" + parts[1].trim() + "</small></sup>" : input;
    }
}
