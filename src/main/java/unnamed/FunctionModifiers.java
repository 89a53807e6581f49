/*
 * Reports which modifiers a function declaration carries: external, infix, inline, operator or
 * suspend.
 */
package unnamed;

public interface FunctionModifiers extends Declaration, Attributed {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
