/*
 * Number value backed by a ComplexValue, reporting type code 0.
 */
package unnamed;

public class DecimalValue extends NumberValue {
   public final ComplexValue value;

   public DecimalValue(ComplexValue value) {
      this.value = new ComplexValue(value);
   }

   @Override
   public final int typeCode() {
      return 0;
   }

   @Override
   public final double doubleValue() {
      ComplexValue value = this.value;
      double result;
      // Only a purely real value has a double form: real 2.5 with imaginary 0 gives 2.5, while
      // imaginary 1 gives NaN.
      if (value.imaginary == 0.0) {
         result = value.real;
      } else {
         result = Double.NaN;
      }

      return result;
   }

   @Override
   public final ComplexValue complexValue() {
      return this.value;
   }

   @Override
   public final String toString() {
      return this.value.toString();
   }
}
