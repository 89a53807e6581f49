/*
 * Base class for the items an expression is built from, each holding its input string. Subclasses
 * decide validity and may override display, spacing and editing, which default here to the plain
 * input and false.
 */
package unnamed;

public abstract class InputItem {
    public String input;

    public InputItem() {
        this.input = "";
    }

    public InputItem(String input) {
        this.input = input;
    }

    public String getInput() {
        return this.input;
    }

    public abstract boolean isValid();

    /**
     * Throws unless a subclass supports editing; isEditable returns false here to match.
     */
    public TextInput edit() {
        throw new UnsupportedOperationException("Item cannot be edited.");
    }

    public String getText() {
        return this.input;
    }

    public boolean isEditable() {
        return false;
    }

    /**
     * Matches another item with the same input, or a String equal to the input. hashCode uses the
     * input's hash, so equal items hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InputItem) {
            return this.input.equals(((InputItem) obj).input);
        }
        if (obj instanceof String) {
            return this.input.equals(obj);
        }
        return this == obj;
    }

    @Override
    public int hashCode() {
        return this.input == null ? 0 : this.input.hashCode();
    }

    /** The form the expression shows, which may hold HTML sub and sup markup. */
    public String display() {
        return this.input;
    }

    public String text() {
        return display();
    }

    /** Binary operators stand apart from their operands. */
    public boolean hasLeadingSpace() {
        return false;
    }

    public boolean hasTrailingSpace() {
        return false;
    }

    /** True for the digits being typed. */
    public boolean isNumber() {
        return false;
    }

    public boolean isMultiLine() {
        return false;
    }

    @Override
    public String toString() {
        return "InputItem{input='" + this.input + '\'' + '}';
    }
}
