/*
 * Frame value holding an int at a fraction; hasValue records whether the int was supplied, and
 * clone keeps that by choosing the matching constructor.
 */
package unnamed;

public final class NumericValue extends FrameValue {
   public int value;

   public NumericValue(float fraction) {
      this.fraction = fraction;
   }

   public NumericValue(float fraction, int value) {
      this.fraction = fraction;
      this.value = value;
      this.hasValue = true;
   }

   @Override
   public final Object getValue() {
      // Without a supplied value this returns the default 0, boxed.
      return this.value;
   }

   @Override
   public final NumericValue clone() {
      NumericValue copy;
      if (this.hasValue) {
         copy = new NumericValue(this.fraction, this.value);
      } else {
         copy = new NumericValue(this.fraction);
      }

      return copy;
   }
}
