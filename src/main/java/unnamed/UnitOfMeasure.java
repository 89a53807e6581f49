package unnamed;

import conversion.ConversionUnit;

/** A unit of a linear quantity: its name and its size in the quantity's base unit. */
public interface UnitOfMeasure extends ConversionUnit {
    double getValue();
}
