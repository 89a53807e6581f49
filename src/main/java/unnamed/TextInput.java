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

    /** The digits as shown: the whole part grouped by thousands with ',', as the formatter expects. */
    @Override
    public String text() {
        int point = input.indexOf('.');
        String whole = point < 0 ? input : input.substring(0, point);
        // A leading sign stays outside the groups.
        int first = whole.startsWith("-") ? 1 : 0;
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            if (i > first && (whole.length() - i) % 3 == 0) {
                grouped.append(',');
            }
            grouped.append(whole.charAt(i));
        }
        return point < 0 ? grouped.toString() : grouped + input.substring(point);
    }
}
