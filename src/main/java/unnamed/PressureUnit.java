/*
 * Pressure units, each pairing a display-name string resource with its size in pascals, served
 * through UnitOfMeasure.
 */
package unnamed;

import com.zenrolio.calculator.freedecimal.R;

public enum PressureUnit implements UnitOfMeasure
{
    /**
     * factor is the unit's size in pascals, with PASCAL as 1.0; e.g. 2 bar is 2 × 100000 = 200000
     * pascals.
     */
    PASCAL(R.string.unit_converter_pressure_pascal, 1.0),
    BAR(R.string.unit_converter_pressure_bar, 100000D),
    PSI(R.string.unit_converter_pressure_psi, 6894.76D),
    ATMOSPHERE(R.string.unit_converter_pressure_atmosphere, 101325D),
    MILLIMETER_OF_MERCURY(R.string.unit_converter_pressure_millimeter_of_mercury, 133.3223D);

    public final int nameResId;
    public final double factor;

    private PressureUnit(int i, double d)
    {
        nameResId = i;
        factor = d;
    }

    @Override
    public final int getNameResId()
    {
        return nameResId;
    }

    @Override
    public final double getValue()
    {
        return factor;
    }
}
