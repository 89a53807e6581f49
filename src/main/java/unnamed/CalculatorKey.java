/*
 * Lists every calculator keypad input; the digits N0 to N9 take ordinals 0 to 9, matching the
 * digit each one names.
 */
package unnamed;

public enum CalculatorKey
{
  N0,
  N1,
  N2,
  N3,
  N4,
  N5,
  N6,
  N7,
  N8,
  N9,
  SEPARATOR,
  BACKSPACE,
  BACKSPACE_LONG,
  INVERT_SIGN,
  PERCENTAGE,
  MEMORY_CLEAR,
  MEMORY_PLUS,
  MEMORY_MINUS,
  MEMORY_RECALL,
  SQUARE_ROOT,
  PI,
  SQUARED,
  RECIPROCAL,
  GRAND_TOTAL,
  RATE,
  TAX_PLUS,
  TAX_MINUS,
  ADD,
  SUBTRACT,
  MULTIPLY,
  DIVIDE,
  EQUALS,
  CLEAR;
  
  private CalculatorKey() {}
}
