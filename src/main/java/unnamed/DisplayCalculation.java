/*
 * Holds the left operand, operation and right operand of one calculation and builds the display's
 * text from them. getExpression joins the formatted left operand with the operation's symbol, and
 * toString adds the formatted right operand, or returns "Error" when either operand is invalid.
 * Each operand goes through NumberFormatFactory on the way. leftOperand, operator and rightOperand
 * point at the same objects as left, operation and right.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One calculation as the display shows it: left operand, operation and right operand. The numbers
 * are formatted when they are read, so a new instance over the same operands shows the current
 * separators.
 */
public final class DisplayCalculation {
    public static final Companion Companion = new Companion(null);
    public static final Companion COMPANION = Companion;
    public static final String ERROR_TEXT = "Error";
    public static final String PLACEHOLDER = "\u2013";
    public static final DisplayCalculation EMPTY = new DisplayCalculation(DecimalNumber.NEGATIVE_ZERO_NUMBER, Operation.None, DecimalNumber.NEGATIVE_ZERO_NUMBER);
    public final NumberText left;
    public final Operation operation;
    public final NumberText right;
    public final NumberText leftOperand;
    public final Operation operator;
    public final NumberText rightOperand;

    public DisplayCalculation(NumberText left, Operation operation, NumberText right) {
        this.left = left;
        this.operation = operation;
        this.right = right;
        this.leftOperand = left;
        this.operator = operation;
        this.rightOperand = right;
    }

    public final DisplayCalculation copy() {
        // Each operand is copied through its own copy(); the operation reference is reused as is.
        return new DisplayCalculation(this.left.copy(), this.operation, this.right.copy());
    }

    public final boolean isEmpty() {
        // Unlike isEmptyCalculation, any operation other than None makes this false, even when
        // both operands are empty.
        return this.left.isEmpty() && this.operation == Operation.None && this.right.isEmpty();
    }

    /**
     * True when neither operand holds a number, whatever the operation.
     */
    public final boolean isEmptyCalculation() {
        return this.left.isEmpty() && this.right.isEmpty();
    }

    public final boolean isError() {
        return this.left.isInvalid() || this.right.isInvalid();
    }

    public final String operatorSymbol() {
        return this.operation.symbol;
    }

    public final String getOperationText() {
        return this.operation.symbol;
    }

    public final NumberHolder getLeftNumber() {
        return format(this.left);
    }

    public final NumberHolder getRightNumber() {
        return format(this.right);
    }

    /**
     * The left operand and the operation, as text; empty while only the right operand is entered.
     */
    public final String getExpression() {
        String leftText = this.left.isEmpty() ? "" : format(this.left).toString();
        // With left "12", an operation with no symbol text gives "12", one whose symbol is "+"
        // gives "12 +", and an empty left gives only the symbol.
        if (leftText.length() == 0 || this.operation == Operation.None) {
            return leftText + this.operation.symbol;
        }
        return leftText + " " + this.operation.symbol;
    }

    public static NumberHolder format(NumberText number) {
        // The cast means every operand must be a NumberEntry; any other NumberText throws
        // ClassCastException here.
        return NumberFormatFactory.formatNumber((NumberEntry) number);
    }

    @Override
    public final String toString() {
        // The error check comes first, so one invalid operand replaces the whole text, including a
        // valid other operand.
        if (isError()) {
            return ERROR_TEXT;
        }
        String expression = getExpression();
        String rightText = this.right.isEmpty() ? "" : format(this.right).toString();
        if (expression.length() == 0) {
            return rightText;
        }
        // With expression "12 +" and right "3" this gives "12 + 3"; an empty right leaves "12 +",
        // and an empty expression gives just "3".
        return rightText.length() == 0 ? expression : expression + " " + rightText;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
