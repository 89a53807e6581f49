/*
 * Reports whether a character is one of the six fixed operator symbols.
 */
package unnamed;

public class OperatorChars {
    public static boolean isOperator(char value) {
        return "+\u2212\u00d7\u00f7/*".indexOf(value) != -1;
    }
}
