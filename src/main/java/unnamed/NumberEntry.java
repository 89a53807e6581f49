package unnamed;

/**
 * A decimal operand, with its unsigned digits as text.
 */
public interface NumberEntry extends NumberText {
    String getNumber();
}
