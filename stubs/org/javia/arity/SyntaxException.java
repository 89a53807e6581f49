// Stand-in for the Arity expression library (org.javia.arity), which no registry here serves: the
// error of an expression that cannot be read.
package org.javia.arity;

public class SyntaxException extends Exception {
    public final String expression;
    public final int position;

    public SyntaxException(String message, String expression, int position) {
        super(message + " at " + position + " in \"" + expression + "\"");
        this.expression = expression;
        this.position = position;
    }
}
