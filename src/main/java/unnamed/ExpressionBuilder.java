package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An expression being typed, as the parts of a ScientificNumber. */
public class ExpressionBuilder {
    public ScientificNumber number = new ScientificNumber();
    public final List<Object> tokens = new ArrayList<>();
    public boolean freshEntry = true;

    public void setNumber(ScientificNumber number) {
        ScientificNumber copy = new ScientificNumber();
        for (InputItem item : number) {
            copy.addPart(item instanceof TextInput ? new TextInput(item.getText()) : item);
        }
        this.number = copy;
    }

    /** Closes every "(" that has no ")" yet. */
    public void closeOpenGroups() {
        while (number.hasUnclosedGroup()) {
            number.addPart(new MathItem(MathFunctions.CLOSE_PAREN));
        }
    }

    public void append(InputItem item) {
        number.addPart(item);
    }

    public void addAll(Iterable<? extends InputItem> items) {
        for (InputItem item : items) {
            append(item);
        }
    }

    /** Digits go into the number at the end, or start a new one. */
    public void appendDigits(String digits) {
        int last = number.parts.size() - 1;
        if (last >= 0 && number.getPart(last) instanceof TextInput) {
            String text = number.getPart(last).getText();
            if (digits.equals(".") && text.contains(".")) {
                return;
            }
            number.parts.set(last, new TextInput(text.equals("0") && !digits.equals(".") ? digits : text + digits));
        } else {
            number.addPart(new TextInput(digits.equals(".") ? "0." : digits));
        }
        freshEntry = false;
    }

    /** Drops the last digit of the number at the end, or else the last part. */
    public void deleteLast() {
        int last = number.parts.size() - 1;
        if (last < 0) {
            return;
        }
        InputItem item = number.getPart(last);
        if (item instanceof TextInput && item.getText().length() > 1) {
            String text = item.getText();
            number.parts.set(last, new TextInput(text.substring(0, text.length() - 1)));
        } else {
            number.parts.remove(last);
        }
    }

    public void clear() {
        number = new ScientificNumber();
        tokens.clear();
        freshEntry = true;
    }

    public boolean isEmpty() {
        return number.parts.isEmpty();
    }
}
