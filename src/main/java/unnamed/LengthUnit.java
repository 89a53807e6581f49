/*
 * Lists the length units for the unit converter, each with a display string resource and its size
 * in meters, exposed through UnitOfMeasure.
 */
package unnamed;

import com.zenrolio.calculator.freedecimal.R;

public enum LengthUnit implements UnitOfMeasure {
  KILOMETER(R.string.unit_converter_length_kilometer, 1000.0),
  METER(R.string.unit_converter_length_meter, 1.0),
  DECIMETER(R.string.unit_converter_length_decimeter, 0.1),
  CENTIMETER(R.string.unit_converter_length_centimeter, 0.01),
  MILLIMETER(R.string.unit_converter_length_millimeter, 0.001),
  FOOT(R.string.unit_converter_length_foot, 0.3048),
  INCH(R.string.unit_converter_length_inch, 0.0254),
  YARD(R.string.unit_converter_length_yard, 0.9144),
  MILE(R.string.unit_converter_length_mile, 1609.34),
  NAUTICAL_MILE(R.string.unit_converter_length_nautical_mile, 1852.0);

  public final int nameResId;
  /**
   * The number of meters in one unit; for example, 3 feet is 3 * 0.3048 = 0.9144 meters, which is
   * one yard at 0.9144.
   */
  public final double metersPerUnit;

  LengthUnit(final int nameResId, final double metersPerUnit) {
    this.nameResId = nameResId;
    this.metersPerUnit = metersPerUnit;
  }

  @Override
  public int getNameResId() {
    return nameResId;
  }

  @Override
  public double getValue() {
    return metersPerUnit;
  }
}
