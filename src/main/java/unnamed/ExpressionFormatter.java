/*
 * Turns a ScientificNumber's list of input parts into a plain infix string. The first pass
 * rewrites each scientific part that has a caret into a multiplication by a bracketed power of
 * ten. The second pass walks the parts, adds an implicit '*' between neighbouring values and opens
 * a bracket after prefix functions. FormatBuffer pairs the output text with a stack of flags: true
 * marks a bracket the user typed and false one the formatter opened. This lets automatic brackets
 * close without touching the user's own. In degree mode trig names get a 'd' suffix, and tan is
 * always written as tang.
 */
package unnamed;

import java.util.Stack;

/**
 * Class used to format an expression, represented as a ScientificNumber, into a plain string
 * expression.
 */
public class ExpressionFormatter {

  public static ExpressionFormatter instance;

  /**
   * Static method to format an expression into a string
   * @param scientificNumber, the expression to format
   * @return the formatted string expression
   */
  public static String formatExpression(ScientificNumber scientificNumber) {
    if (instance == null) {
      instance = new ExpressionFormatter();
    }

    FormatBuffer formatBuffer = new FormatBuffer();
    StateNotifier stateNotifier = StateNotifierHolder.current;
    // Degree mode holds only when a StateNotifier is set and its angle unit is not RADIANS; with
    // no notifier the radian names are kept.
    boolean isDegreeMode =
      stateNotifier != null && stateNotifier.model.settings.angleUnit != AngleUnit.RADIANS;

    // Convert '^X' to correct int value
    ScientificNumber tsn = new ScientificNumber();
    ScientificInput it;
    boolean converted = false;
    PartIterator partIterator = new PartIterator(scientificNumber.parts.iterator());
    while (partIterator.iterator.hasNext()) {
      InputItem inputItem = (InputItem) partIterator.next();
      if (inputItem instanceof ScientificInput) {
        it = (ScientificInput) inputItem;
        // Example: text ending in "^3" is replaced in tsn by the parts *, (, 10, ^, 3, ); parseInt
        // throws NumberFormatException when the trimmed text after the caret is not an integer.
        String[] array = it.input.split("\\^");
        if (array.length > 1) {
          int positiveIntValue = Integer.parseInt(array[1].trim());
          tsn.addPart(new FunctionItem(MathFunctions.MULTIPLY));
          tsn.addPart(new FunctionItem(MathFunctions.OPEN_PAREN));
          tsn.addPart(new TextInput("10"));
          tsn.addPart(new FunctionItem(MathFunctions.POWER));
          tsn.addPart(new TextInput(String.valueOf(positiveIntValue)));
          tsn.addPart(new FunctionItem(MathFunctions.CLOSE_PAREN));
        } else {
          tsn.addPart(it);
        }
        converted = true;
      } else {
        tsn.addPart(inputItem);
      }
    }
    // tsn replaces the input whenever any ScientificInput was seen, even if none of them held a
    // caret.
    final boolean containsPower = converted;
    if (containsPower) {
      scientificNumber = tsn;
    }

    // Image the new ScientificNumber scientificNumber as parts,
    // then algorithmically create the corresponding string.
    // Including multiplication where needed by check prev.isValid() and item.isValid().
    // Including parens in the correct places with a stack.
    InputItem previous = null;
    partIterator = new PartIterator(scientificNumber.parts.iterator());
    while (partIterator.iterator.hasNext()) {
      InputItem item = (InputItem) partIterator.next();
      CharSequence currActualText = item.getText();
      String currentString = currActualText.toString();

      if (currentString.equals("(")) {
        // A typed '(' after a valid item first closes pending automatic brackets, then adds '*' if
        // the output now ends in ')', so "2)(3" becomes "2)*(3".
        if (previous != null && previous.isValid()) {
          // example "...)(...", should be ")*("
          formatBuffer.closeParens(false);
          if (formatBuffer.buffer.length() != 0) {
            int length = formatBuffer.buffer.length() - 1;
            if (formatBuffer.buffer.charAt(length) == ')') {
              formatBuffer.buffer.append("*");
            }
          }
        }
        formatBuffer.parens.push(true);
      } else if (currentString.equals(")")) {
        formatBuffer.closeParens(false);
        // The pop is guarded, so an unmatched ')' does not throw EmptyStackException.
        if (!formatBuffer.parens.isEmpty()) {
          formatBuffer.parens.pop();
        }
      } else if ((item instanceof FunctionItem && ((FunctionItem) item).function instanceof ToggleOption) ||
        (item instanceof FunctionItem && ((FunctionItem) item).function instanceof LabeledTextItem)) {
        // Toggle-option and labeled-text functions close the pending automatic brackets before
        // their own text is appended.
        formatBuffer.closeParens(false);
      } else if (item instanceof GroupStartItem) {
        // A group start opens a bracket flagged false, so it closes like an automatic bracket.
        formatBuffer.buffer.append("(");
        formatBuffer.parens.push(false);
      } else if (previous != null) {
        // A NumericItem after a valid item gets a bare '*' and no new bracket.
        if (previous.isValid() && item instanceof NumericItem) {
          formatBuffer.buffer.append("*");
        } else if (item.isValid() && (previous.isValid() ||
          (previous instanceof FunctionItem && ((FunctionItem) previous).function instanceof LabeledTextItem))) {
          // A valid item after a valid or labeled-text item closes automatic brackets, then opens
          // "*(" flagged false, which stays open until a later close or the final closeAll.
          formatBuffer.closeParens(false);
          formatBuffer.buffer.append("*");
          formatBuffer.buffer.append("(");
          formatBuffer.parens.push(false);
        } else if(
          (previous instanceof FunctionItem && ((FunctionItem) previous).function instanceof PrefixFunction ||
            previous instanceof FunctionItem && ((FunctionItem) previous).function instanceof ToggleOption) &&
            !previous.getText().equals("(")
        ) {
          // After a prefix function or toggle option, an automatic '(' opens the argument.
          formatBuffer.buffer.append("(");
          formatBuffer.parens.push(false);
        }
      }

      // Only items that are not valid, such as function names, are renamed for degree mode.
      if (!item.isValid() && isDegreeMode) {
        if ("sin".equals(currentString)) {
          currentString = "sind";
        } else if ("cos".equals(currentString)) {
          currentString = "cosd";
        } else if ("tan".equals(currentString)) {
          currentString = "tand";
        } else if ("asin".equals(currentString)) {
          currentString = "asind";
        } else if ("acos".equals(currentString)) {
          currentString = "acosd";
        } else if ("atan".equals(currentString)) {
            currentString = "atand";
        } else if ("cot".equals(currentString)) {
            currentString = "cotd";
        } else if ("sec".equals(currentString)) {
            currentString = "secd";
        } else if ("csc".equals(currentString)) {
            currentString = "cscd";
        } else if ("tang".equals(currentString)) {
            currentString = "tangd";
        }
      }

      // This runs after the degree renaming, so "tan" ends as "tang" and "tand" as "tangd".
      if (currentString.equals("tan")) {
        currentString = "tang";
      } else if (currentString.equals("tand")) {
        currentString = "tangd";
      }

      formatBuffer.buffer.append(currentString);
      previous = item;
    }
    // closeAll set to true closes every bracket still open, the user's ones included, so the
    // brackets in the output balance.
    formatBuffer.closeParens(true);
    return formatBuffer.toString();
  }

  public static class FormatBuffer {
    // Buffer for building expression.
    public final StringBuilder buffer = new StringBuilder();
    // Stack to keep track on how many parens there are
    public final Stack<Boolean> parens = new Stack<>();

    /**
     * Appends one ')' per popped flag. With closeAll false it stops at the first user bracket
     * (true); for example, a stack of true, false, false from bottom to top gets "))" and keeps
     * only true.
     */
    public final void closeParens(boolean closeAll) {
      while (!parens.isEmpty() && (closeAll || !parens.peek())) {
        buffer.append(")");
        if (!parens.isEmpty()) {
          parens.pop();
        }
      }
    }

    @Override
    public final String toString() {
      return buffer.toString();
    }
  }

}
