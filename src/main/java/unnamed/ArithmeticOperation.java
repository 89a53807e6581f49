/*
 * Names two arithmetic operations, addition and subtraction, as enum constants.
 */
package unnamed;

public enum ArithmeticOperation {
    Add,
    Subtract
}
