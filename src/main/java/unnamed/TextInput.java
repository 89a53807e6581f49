package unnamed;

/** The digits of a number as typed, with at most one decimal point. */
public class TextInput extends InputItem {
    public TextInput(String text) {
        super(text);
    }

    /** A lone point is not a number yet. */
    @Override
    public boolean isValid() {
        return !input.isEmpty() && !input.equals(".");
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public TextInput edit() {
        return this;
    }

    @Override
    public boolean isNumber() {
        return true;
    }
}
