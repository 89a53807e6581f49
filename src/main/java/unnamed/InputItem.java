package unnamed;

public abstract class InputItem {
    public String input;

    /**
     * Starts with an empty string, so input is never null from this constructor.
     */
    public InputItem() {
        this.input = "";
    }

    public InputItem(String str) {
        this.input = str;
    }

    public String getInput() {
        return this.input;
    }

    public abstract boolean isValid();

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
     * Items are equal when their input text matches, and an item also equals a String with the
     * same text.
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

    public boolean isMultiLine() {
        return false;
    }

    @Override
    public String toString() {
        return "InputItem{input='" + this.input + '\'' + '}';
    }
}
